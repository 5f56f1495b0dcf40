package com.github.tornelia.core.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class BaseViewModel : ViewModel() {

    /**
     * replay = 1 hands a new collector the latest state. With DROP_OLDEST, tryEmit never fails for
     * lack of buffer space.
     */
    open val mutableState = MutableSharedFlow<IndicatorState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    open val state: MutableSharedFlow<IndicatorState> = mutableState

    // Reports loading, error and idle states of the flow to the indicator state.
    fun <T> Flow<T>.transformLoading(): Flow<T> = onStart {
        mutableState.tryEmit(IndicatorState.Loading)
    }.catch {
        // The error is consumed here, so the flow completes normally. Error also dismisses the
        // loading, so onCompletion leaves it in the single replay slot instead of Idle.
        mutableState.tryEmit(IndicatorState.Error(cause = it))
    }.onCompletion {
        if (mutableState.replayCache.lastOrNull() !is IndicatorState.Error) mutableState.tryEmit(IndicatorState.Idle)
    }
}
