// Stand-in for the Maps SDK's LatLng (not usable here): a point in degrees.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
