/*
 * Checks the route repository reached through a launched map screen: a fetched route decodes to a
 * polyline from origin to destination, later requests with the same key come from the cache, and a
 * failed request stores nothing. Every call goes through Device.await so the main looper keeps
 * delivering callbacks meanwhile.
 */
package com.github.tornelia.data

import com.github.tornelia.Device
import com.github.tornelia.Device.await
import com.github.tornelia.domain.repository.RouteRequest
import com.github.tornelia.utils.decodePolyline
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The started app's route repository against the routing server stand-in that the test run starts (README). */
@RunWith(RobolectricTestRunner::class)
class HereRepositoryTest {
    /**
     * JUnit builds a new instance per test, so each test launches its own MainActivity on a
     * freshly prepared device.
     */
    private val repository = Device.mainScreen().viewModel.hereRepository

    @Test
    fun routeIsFetchedWithTheConfiguredKeyThenServedFromTheCacheByKey() {
        val request = RouteRequest("48.8566,2.3522", "48.8606,2.3376", "car", "Louvre")
        val route = await { repository.getRoute(request).first() } // the server answers only the config's apiKey
        val points = decodePolyline(route.polyline)
        assertEquals(listOf("car", 48.8606, 2.3376), listOf(route.mode, route.arrivalLat, route.arrivalLng))
        assertEquals(48.8566, points.first().latitude, 1e-5)
        assertEquals(2.3376, points.last().longitude, 1e-5)
        // Same key, another title: the cached route answers, title and all.
        assertEquals(route, await { repository.getRoute(RouteRequest(request.origin, request.destination, "car", "Other")).first() })
        assertEquals(route, await { repository.getRouteById(request.key).first() })
    }

    @Test
    fun aFailedRequestGivesNoRoute() {
        // The origin has a single coordinate, and first is expected to throw rather than emit.
        val failed = runCatching { await { repository.getRoute(RouteRequest("48.85", "48.86,2.36", "car", "A")).first() } }
        assertTrue(failed.isFailure)
        // toList completes with no items, so nothing was cached under the failed request's key.
        assertEquals(emptyList<Any>(), await { repository.getRouteById(RouteRequest("48.85", "48.86,2.36", "car", "A").key).toList() })
    }
}
