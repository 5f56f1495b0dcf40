// Stand-in for the OneSignal push SDK (not served here): it takes the app's setup calls, and nothing
// is sent or received.
package com.onesignal

import android.content.Context

object OneSignal {
    enum class LOG_LEVEL { NONE, VERBOSE }

    fun setLogLevel(logCatLevel: LOG_LEVEL, visualLogLevel: LOG_LEVEL) {}

    fun initWithContext(context: Context) {}

    fun setAppId(appId: String) {}
}
