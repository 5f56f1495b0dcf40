/*
 * A Timber debug tree that drops messages below INFO. It rewrites each remaining message with a
 * timestamp, level label and tag, then hands it to DebugTree for output.
 */
package com.github.tornelia.logger

import android.util.Log

import java.text.SimpleDateFormat

import timber.log.Timber

open class PriorityTree : Timber.DebugTree() {

    override fun isLoggable(priority: Int): Boolean {
        return priority >= Log.INFO
    }

    // Prefixes the message with a timestamp, the priority label and the tag.
    fun formatMessage(priority: Int, tag: String?, message: String): String {
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(System.currentTimeMillis())
        val level = DefaultLogFormatter.instance.prefixes.get(priority)
        // A WARN with tag "Net" reads "<timestamp> -- W/Net msg". A null tag becomes "[VSM_TAG]:",
        // and an unmapped priority adds no label.
        return "$timestamp -- ${level ?: ""}${tag ?: "[VSM_TAG]:"} $message\n"
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.INFO
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, formatMessage(priority, tag, message), t)
    }
}
