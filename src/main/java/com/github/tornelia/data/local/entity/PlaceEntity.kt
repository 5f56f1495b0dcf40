package com.github.tornelia.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.github.tornelia.domain.model.LabelType
import java.util.Date

@Entity
class PlaceEntity(
    @PrimaryKey @ColumnInfo val uuid: Long,
    val title: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val favorite: Boolean = false,
    var labelType: Int = LabelType.Undefine.ordinal,
    var createdAt: Long = Date().time
) : BaseEntity
