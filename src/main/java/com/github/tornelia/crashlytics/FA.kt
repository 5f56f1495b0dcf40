/*
 * Keeps a shared, mutable and nullable FA instance in its companion, which FAInit fills in.
 */
package com.github.tornelia.crashlytics

class FA : FADelegate {
    companion object {
        var instance: FA? = null
    }
}
