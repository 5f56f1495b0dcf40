package com.github.tornelia.core.model

import com.github.tornelia.core.utils.parseJsonToMap
import com.github.tornelia.core.utils.toJson

/**
 * By default the map is built from the implementer's JSON form.
 */
interface Mapper {
    val mapper: Map<String, Any>
        get() = parseJsonToMap(toJson(this))
}
