package com.github.tornelia.logger

import android.app.Application
import android.content.pm.ApplicationInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class LoggerInit(private val app: Application) {

    /**
     * Plants the tree for this build, then emits one Unit on the Main dispatcher and completes.
     * A debuggable app logs everything with the source line; any other logs INFO and above.
     */
    fun run() = flow {
        val debuggable = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        Timber.plant(if (debuggable) AppDebugTree() else PriorityTree())
        emit(Unit)
    }.flowOn(Dispatchers.Main)
}
