/*
 * Holds one route section as Gson maps it from JSON; each property reads its named key and is
 * nullable, so a missing key leaves null.
 */
package com.github.tornelia.domain.model.route

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("arrival")
    var arrival: Arrival?,
    @SerializedName("departure")
    var departure: Departure?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("polyline")
    var polyline: String?,
    @SerializedName("transport")
    var transport: Transport?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("summary")
    var summary: Summary?
)
