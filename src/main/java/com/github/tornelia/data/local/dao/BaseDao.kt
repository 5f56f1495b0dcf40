package com.github.tornelia.data.local.dao

import androidx.room.Delete
import androidx.room.Insert
import com.github.tornelia.data.local.entity.BaseEntity

interface BaseDao<E: BaseEntity> {
    /**
     * The implementations insert OR REPLACE, so an existing primary key's row is overwritten (saving
     * a starred or labelled place rewrites it). Returns the rowId.
     */
    @Insert
    suspend fun insert(e: E): Long

    @Delete
    suspend fun delete(e: E): Int
}
