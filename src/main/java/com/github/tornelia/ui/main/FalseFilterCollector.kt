package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector helper class that only passes on false values
 */
class FalseFilterCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True values are discarded, so downstream only ever receives false.
        if (!value) downstream.emit(value)
    }
}
