/*
 * Memberless Filter implementation with one shared instance held in its companion.
 */
package com.github.tornelia.logger

class NoFilter : Filter {
    companion object {
        val instance = NoFilter()
    }
}
