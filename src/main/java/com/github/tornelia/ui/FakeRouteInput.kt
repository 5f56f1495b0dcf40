/*
 * Holds what MainActivity stores and passes to MockGPSWork to start a route.
 */
package com.github.tornelia.ui

import com.github.tornelia.manager.MockType

data class FakeRouteInput(
    val routeKey: String,
    val type: MockType,
    val polyline: String,
    val speed: Int
)
