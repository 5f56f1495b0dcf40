/*
 * Gson-mapped departure with the same nullable, mutable place and time fields as Arrival.
 */
package com.github.tornelia.domain.model.route

import com.google.gson.annotations.SerializedName

data class Departure(
    @SerializedName("place")
    var place: Place?,
    @SerializedName("time")
    var time: String?,

)
