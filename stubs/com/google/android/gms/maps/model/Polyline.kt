// Stand-in for the Google Maps SDK's PolylineOptions, Polyline and the pattern items Dot and Gap:
// a polyline keeps its options and leaves its map's list on remove().
package com.google.android.gms.maps.model

open class PatternItem internal constructor()

class Dot : PatternItem()

class Gap(val length: Float) : PatternItem()

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    var color = 0xFF000000.toInt()
        private set
    var width = 10f
        private set
    var pattern: List<PatternItem>? = null
        private set

    fun addAll(points: Iterable<LatLng>) = apply { this.points += points }

    fun color(color: Int) = apply { this.color = color }

    fun width(width: Float) = apply { this.width = width }

    fun pattern(pattern: List<PatternItem>?) = apply { this.pattern = pattern }
}

class Polyline internal constructor(options: PolylineOptions, private val map: MutableList<Polyline>) {
    val points: List<LatLng> = options.points.toList()
    val color = options.color
    val width = options.width
    val pattern = options.pattern

    fun remove() {
        map.remove(this)
    }
}
