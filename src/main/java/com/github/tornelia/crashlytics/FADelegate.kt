/*
 * Declares an empty interface that FA implements; it has no members.
 */
package com.github.tornelia.crashlytics

interface FADelegate {
    
}
