/*
 * Holds a shared map from android.util.Log priority constants to short labels such as "D/".
 * PriorityTree reads it through the companion instance to prefix each message.
 */
package com.github.tornelia.logger

import android.util.Log
import android.util.SparseArray

class DefaultLogFormatter : Formatter {
    val prefixes: SparseArray<String> = SparseArray<String>()

    init {
        prefixes.append(Log.VERBOSE, "V/")
        prefixes.append(Log.DEBUG, "D/")
        prefixes.append(Log.INFO, "I/")
        prefixes.append(Log.WARN, "W/")
        prefixes.append(Log.ERROR, "E/")
        prefixes.append(Log.ASSERT, "WTF/")
    }

    companion object {
        val instance = DefaultLogFormatter()
    }
}
