/*
 * Records a recent detail or directions entry pointing at a place via idPlace.
 */
package com.github.tornelia.domain.model

import com.github.tornelia.core.model.DiffModel

data class Recent(
    override val uuid: Long,
    val title: String,
    val summary: String,
    val idPlace: Long,
    val recentType: RecentType
) : DiffModel()
