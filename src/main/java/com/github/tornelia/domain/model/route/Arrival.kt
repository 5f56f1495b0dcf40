/*
 * Gson-mapped arrival read from the JSON keys "place" and "time", both nullable and mutable.
 */
package com.github.tornelia.domain.model.route

import com.google.gson.annotations.SerializedName

data class Arrival(
    @SerializedName("place")
    var place: Place?,
    @SerializedName("time")
    var time: String?

)
