/*
 * Initialises the OneSignal SDK inside a flow and signals that it is done with a single Unit.
 */
package com.github.tornelia.onesignal

import com.onesignal.OneSignal
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.emitOneSignalInit(
    oneSignalInit: OneSignalInit,
    oneSignalId: String
) {
    // Log levels are set before the app and id are passed in; one Unit is emitted after all three
    // calls.
    OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
    OneSignal.initWithContext(oneSignalInit.app)
    OneSignal.setAppId(oneSignalId)

    // If an SDK call throws, the exception reaches the collector and nothing is emitted.
    emit(Unit)
}
