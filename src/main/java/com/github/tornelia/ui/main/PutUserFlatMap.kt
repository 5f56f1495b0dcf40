/*
 * Runs the put-user use case for one user and forwards its Unit results into the given collector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.User
import com.github.tornelia.domain.usecase.PutUserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

class PutUserFlatMap(
    private val putUserUseCase: PutUserUseCase
) {
    /**
     * Suspends until the use case flow completes, and any error it throws reaches the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>, user: User) {
        val flow: Flow<Unit> = putUserUseCase(user)
        // flowOn moves the use case's work onto the IO dispatcher, while emits into the collector
        // stay in the caller's context.
        collector.emitAll(flow.flowOn(Dispatchers.IO))
    }
}
