/*
 * Recent-history row with title, summary, the linked idPlace, an Int type index and a timestamp.
 */
package com.github.tornelia.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property createdAt is stored in column createAt. uuid has no default, so 0 must be passed for
 * autogeneration.
 */
@Entity(tableName = "recent_table")
data class RecentEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo val uuid: Long,
    val title: String,
    val summary: String,
    val idPlace: Long,
    val recentTypeIndex: Int,
    @ColumnInfo(name = "createAt") var createdAt: Long
): BaseEntity
