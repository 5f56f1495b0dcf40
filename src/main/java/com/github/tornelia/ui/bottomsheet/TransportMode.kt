/*
 * Transport modes, each with a lowercase string name: car or pedestrian.
 */
package com.github.tornelia.ui.bottomsheet

sealed class TransportMode(val name: String) {
    object Car : TransportMode("car")
    object Pedestrian : TransportMode("pedestrian")
}
