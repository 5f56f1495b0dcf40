package com.github.tornelia.core.extension

import android.widget.Button
import android.widget.TextView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Sets every emitted text on [view].
 */
fun Flow<String>.bindTo(view: TextView): Flow<String> = onEach { view.text = it }

/**
 * Emits every value of this flow into [stateFlow].
 */
fun <T> Flow<T>.bindTo(stateFlow: MutableStateFlow<T>): Flow<T> = onEach(stateFlow::emit)

/**
 * Emits every value of this flow into [sharedFlow].
 */
fun <T> Flow<T>.bindTo(sharedFlow: MutableSharedFlow<T>): Flow<T> = onEach(sharedFlow::emit)

/**
 * Maps every value of the upstream flow to [Unit].
 */
fun <T> Flow<T>.mapToVoid(): Flow<Unit> = map { Unit }

/**
 * Logs every value of this flow, tagged with [index].
 */
fun <T> Flow<T>.print(index: Int): Flow<T> = onEach { Timber.d("println-$index: $it") }

/**
 * @param button: the button used to detect when a click event occurs
 *
 * @return a flow that emits on 'button' tap
 */
@ExperimentalCoroutinesApi
fun tapFlow(button: Button): Flow<Unit> = callbackFlow<Unit> {
    // This replaces any click listener already on the button. trySend does not suspend, so a tap
    // is dropped if the channel buffer is full.
    button.setOnClickListener { trySend(Unit) }
    // awaitClose keeps the flow open until the collector cancels, then takes the listener off.
    // Without it, callbackFlow throws IllegalStateException when the block returns.
    awaitClose { button.setOnClickListener(null) }
}.mapToVoid()
