// Stand-in for the Google Maps SDK's MarkerOptions, Marker, BitmapDescriptor and
// BitmapDescriptorFactory: a marker keeps its options and leaves its map's list on remove().
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }

    fun title(title: String?) = apply { this.title = title }

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}

class Marker internal constructor(options: MarkerOptions, private val map: MutableList<Marker>) {
    val position = checkNotNull(options.position) { "no position" }
    val title = options.title
    val icon = options.icon

    fun remove() {
        map.remove(this)
    }
}
