/*
 * Gson-mapped coordinate pair read from the JSON keys "lat" and "lng", both nullable.
 */
package com.github.tornelia.domain.model.route

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("lat")
    var lat: Double?,
    @SerializedName("lng")
    var lng: Double?
)
