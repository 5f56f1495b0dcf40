/*
 * Coroutine helpers for fragment delays and Unit-only shared flows.
 */
package com.github.tornelia.core.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Runs the block after the delay unless the fragment's view is destroyed first.
 */
fun Fragment.runDelayed(delayMillis: Long, block: () -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        // Cancelling the returned Job during the delay also skips the block.
        delay(delayMillis)
        block()
    }

/**
 * It never suspends, and it returns false when the flow's buffer is full.
 */
fun MutableSharedFlow<Unit>.emitUnit(): Boolean = tryEmit(Unit)
