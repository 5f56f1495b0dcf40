/*
 * Gson-mapped route: a nullable id and a non-nullable list of sections.
 */
package com.github.tornelia.domain.model.route

import com.google.gson.annotations.SerializedName

data class Route(
    @SerializedName("id")
    var id: String?,
    @SerializedName("sections")
    var sections: List<Section>
)
