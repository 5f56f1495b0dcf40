/*
 * Wraps OneSignal setup in a cold flow, so emitOneSignalInit runs again on each collection.
 */
package com.github.tornelia.onesignal

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OneSignalInit(val app: Application) {
    fun run(oneSignalId: String): Flow<Unit> = flow { emitOneSignalInit(this@OneSignalInit, oneSignalId) }
}
