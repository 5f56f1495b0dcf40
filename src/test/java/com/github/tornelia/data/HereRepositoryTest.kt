package com.github.tornelia.data

import com.github.tornelia.core.utils.NetworkHelper
import com.github.tornelia.di.NetworkModule_ProvideRetrofitFactory
import com.github.tornelia.domain.repository.RouteRequest
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HereRepositoryTest {
    private val graph = DataGraph()
    private val queries = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/v8/routes") { exchange ->
            queries += exchange.requestURI.query
            val body = """{"routes":[{"sections":[{"polyline":"BFoz5xJ67i1B","summary":{"length":1200,"duration":300},
                "transport":{"mode":"car"},"arrival":{"place":{"location":{"lat":10.5,"lng":20.5}}}}]}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun close() {
        server.stop(0)
        graph.database.close()
    }

    @Test
    fun routeIsFetchedWithTheConfiguredKeyThenServedFromTheCacheByKey() {
        val retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(graph.context, NetworkHelper.gson, NetworkHelper.loggingInterceptor)
            .newBuilder().baseUrl("http://localhost:${server.address.port}/").build()
        val repository = graph.hereRepository(retrofit)
        val request = RouteRequest("10.0,20.0", "10.5,20.5", "car", "Cafe")

        val route = await { repository.getRoute(request).first() }
        assertEquals(listOf(1200, 300, "car", 10.5, request.key), listOf(route.length, route.duration, route.mode, route.arrivalLat, route.key))
        assertEquals(1, queries.size)
        assertTrue(queries[0], "apiKey=local-routing-key" in queries[0])

        assertEquals(route, await { repository.getRoute(RouteRequest("10.0,20.0", "10.5,20.5", "car", "Other")).first() })
        assertEquals(route, await { repository.getRouteById(request.key).first() })
        assertEquals(1, queries.size)
    }
}
