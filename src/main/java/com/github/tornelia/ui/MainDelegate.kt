/*
 * Callbacks a screen uses to ask its host to start a teleport or a route mock.
 */
package com.github.tornelia.ui

interface MainDelegate {
    fun startingFakeRoute(input: FakeRouteInput)

    fun startingFakeGps(location: String)
}
