/*
 * Declares an empty singleton object in the iap package.
 */
package com.obvevia.iap

object Security {

}
