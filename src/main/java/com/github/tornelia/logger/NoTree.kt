/*
 * Timber tree whose log discards every message, so planting it silences output.
 */
package com.github.tornelia.logger

import timber.log.Timber

class NoTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { // Do nothing
    }
}
