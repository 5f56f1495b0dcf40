/*
 * Gson-mapped place pairing a Location with an OriginalLocation and a type string, all three
 * nullable and read from the keys named in the annotations.
 */
package com.github.tornelia.domain.model.route

import com.google.gson.annotations.SerializedName

data class Place(
    @SerializedName("location")
    var location: Location?,
    @SerializedName("originalLocation")
    var originalLocation: OriginalLocation?,
    @SerializedName("type")
    var type: String?

)
