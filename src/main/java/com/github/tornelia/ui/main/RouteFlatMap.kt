package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.domain.repository.RouteRequest
import com.github.tornelia.ui.bottomsheet.RouteResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Emits the route for a request, passing its start, each result and any error
 * to the view model's section handlers.
 */
class RouteFlatMap(
    private val mainViewModel: MainViewModel
) {
    /**
     * catch comes last, so it handles failures from getRoute, the start section and the per-item
     * section. It does not handle exceptions thrown by the downstream collector.
     */
    suspend operator fun invoke(collector: FlowCollector<RouteDomain>, request: RouteRequest) {
        collector.emitAll(
            mainViewModel.hereRepository.getRoute(request)
                .onStart(startSection(mainViewModel))
                .onEach(onEachSection(mainViewModel))
                .catch(errorSection(mainViewModel))
        )
    }
}

/** A new request first shows the loading state. */
internal fun startSection(viewModel: MainViewModel): suspend FlowCollector<RouteDomain>.() -> Unit =
    { viewModel.routeResult.emit(RouteResult.Idle) }

/** Each route found is shown with its length and duration. */
internal fun onEachSection(viewModel: MainViewModel): suspend (RouteDomain) -> Unit =
    { viewModel.routeResult.emit(RouteResult.Info(it)) }

/** A failed request shows that no route was found; the error ends the flow quietly. */
internal fun errorSection(viewModel: MainViewModel): suspend FlowCollector<RouteDomain>.(Throwable) -> Unit =
    { viewModel.routeResult.emit(RouteResult.Empty) }
