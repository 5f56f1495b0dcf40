/*
 * Carries baseDuration, duration and length as nullable Ints that Gson reads from JSON.
 */
package com.github.tornelia.domain.model.route

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("baseDuration")
    var baseDuration: Int?,
    @SerializedName("duration")
    var duration: Int?,
    @SerializedName("length")
    var length: Int?
)
