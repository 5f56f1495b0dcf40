/*
 * Holds the mode string Gson reads from a JSON "mode" key.
 */
package com.github.tornelia.domain.model.route

import com.google.gson.annotations.SerializedName

data class Transport(
    @SerializedName("mode")
    var mode: String?
)
