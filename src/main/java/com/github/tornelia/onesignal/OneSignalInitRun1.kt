package com.github.tornelia.onesignal

import com.onesignal.OneSignal
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.emitOneSignalInit(
    oneSignalInit: OneSignalInit,
    oneSignalId: String
) {
    // Log levels are set before the app and id are passed in; one Unit is emitted after all four
    // calls.
    OneSignal.k = OneSignal.LOG_LEVEL.VERBOSE
    OneSignal.j = OneSignal.LOG_LEVEL.NONE
    OneSignal.B(oneSignalInit.app)
    OneSignal.R(oneSignalId)

    emit(Unit)
}
