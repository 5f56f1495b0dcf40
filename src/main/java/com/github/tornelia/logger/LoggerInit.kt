package com.github.tornelia.logger

import android.app.Application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoggerInit(app: Application) {

    /**
     * Emits one Unit on the Main dispatcher and then completes.
     */
    fun run() = flow {
        emit(Unit)
    }.flowOn(Dispatchers.Main)
}
