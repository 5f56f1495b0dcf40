package com.github.tornelia.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentEntity(
    @PrimaryKey @ColumnInfo val uuid: Long,
    val title: String,
    val summary: String,
    val idPlace: Long,
    val recentTypeIndex: Int,
    var createAt: Long
): BaseEntity
