package com.github.tornelia.data

import com.github.tornelia.core.utils.NetworkHelper
import com.github.tornelia.di.NetworkModule_ProvideRetrofitFactory
import com.github.tornelia.domain.repository.RouteRequest
import com.github.tornelia.utils.decodePolyline
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Against the routing server stand-in that the test run starts (stubs/routing_server.py, README). */
@RunWith(RobolectricTestRunner::class)
class HereRepositoryTest {
    private val graph = DataGraph()
    private val repository = graph.hereRepository(
        NetworkModule_ProvideRetrofitFactory.provideRetrofit(graph.context, NetworkHelper.gson, NetworkHelper.loggingInterceptor)
    )

    @After
    fun close() = graph.database.close()

    @Test
    fun carRouteIsFetchedDecodedThenServedFromTheCacheByKey() {
        val request = RouteRequest("48.8566,2.3522", "48.8606,2.3376", "car", "Louvre")
        val route = await { repository.getRoute(request).first() }
        val points = decodePolyline(route.polyline)
        assertEquals(listOf("car", 48.8606, 2.3376), listOf(route.mode, route.arrivalLat, route.arrivalLng))
        assertEquals(48.8566, points.first().latitude, 1e-5)
        assertEquals(2.3376, points.last().longitude, 1e-5)
        assertTrue(route.length in 1000..3000 && route.duration > 0)
        // Same key, another title: the cached route answers, title and all.
        assertEquals(route, await { repository.getRoute(RouteRequest(request.origin, request.destination, "car", "Other")).first() })
        assertEquals(route, await { repository.getRouteById(request.key).first() })
    }

    @Test
    fun walkingTakesLongerAndABadRequestFails() {
        val car = await { repository.getRoute(RouteRequest("48.85,2.35", "48.86,2.36", "car", "A")).first() }
        val walk = await { repository.getRoute(RouteRequest("48.85,2.35", "48.86,2.36", "pedestrian", "A")).first() }
        assertEquals("pedestrian", walk.mode)
        assertTrue(walk.duration > car.duration)
        val error = runCatching { await { repository.getRoute(RouteRequest("48.85", "48.86,2.36", "car", "A")).first() } }
        assertEquals(400, (error.exceptionOrNull() as HttpException).code())
    }
}
