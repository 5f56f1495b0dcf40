package com.github.tornelia.utils

import androidx.annotation.ColorInt
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.math.pow

private const val POLYLINE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

/**
 * Draws a route given as an encoded polyline (see [decodePolyline]) and returns the line, whose
 * points the caller may read.
 */
fun drawPolyline(
    map: GoogleMap,
    encoded: String,
    @ColorInt color: Int,
    width: Float,
    pattern: List<PatternItem>?
): Polyline = map.addPolyline(
    PolylineOptions().addAll(decodePolyline(encoded)).color(color).width(width).pattern(pattern)
)

/**
 * Decodes the flexible-polyline encoding the routing API returns: a header (format version 1, then
 * the precision and third-dimension flags), then per point the zigzag-coded deltas of latitude,
 * longitude and, if flagged, a third value that is skipped. Each value is a little-endian varint of
 * 5-bit chunks, 0x20 marking that another chunk follows, written in URL-safe base64 characters.
 */
fun decodePolyline(encoded: String): List<LatLng> {
    var index = 0
    fun unsigned(): Long {
        var result = 0L
        var shift = 0
        while (true) {
            val chunk = POLYLINE_ALPHABET.indexOf(encoded[index++])
            require(chunk >= 0) { "Invalid polyline character at ${index - 1}" }
            result = result or ((chunk and 0x1F).toLong() shl shift)
            if (chunk and 0x20 == 0) return result
            shift += 5
        }
    }
    fun signed(): Long = unsigned().let { if (it and 1L == 0L) it shr 1 else (it shr 1).inv() }

    require(unsigned() == 1L) { "Unsupported polyline format version" }
    val header = unsigned()
    val factor = 10.0.pow((header and 0xF).toInt())
    val hasThirdDimension = (header shr 4) and 0x7 != 0L
    var lat = 0L
    var lng = 0L
    val points = mutableListOf<LatLng>()
    while (index < encoded.length) {
        lat += signed()
        lng += signed()
        if (hasThirdDimension) signed()
        points += LatLng(lat / factor, lng / factor)
    }
    return points
}
