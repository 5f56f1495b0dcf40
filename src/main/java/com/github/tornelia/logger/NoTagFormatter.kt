/*
 * Memberless Formatter implementation with one shared instance held in its companion.
 */
package com.github.tornelia.logger

class NoTagFormatter : Formatter {
    companion object {
        val instance = NoTagFormatter()
    }
}
