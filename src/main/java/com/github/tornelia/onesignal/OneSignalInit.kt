package com.github.tornelia.onesignal

import android.app.Application

/**
 * Holds the Application that emitOneSignalInit passes to OneSignal.
 */
class OneSignalInit(val app: Application) {
}
