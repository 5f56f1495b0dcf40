/*
 * Same nullable lat/lng shape as Location, kept as a separate type for Place's originalLocation.
 */
package com.github.tornelia.domain.model.route

import com.google.gson.annotations.SerializedName

data class OriginalLocation(
    @SerializedName("lat")
    var lat: Double?,
    @SerializedName("lng")
    var lng: Double?

)
