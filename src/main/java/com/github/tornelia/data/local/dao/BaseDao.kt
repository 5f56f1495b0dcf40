package com.github.tornelia.data.local.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.github.tornelia.data.local.entity.BaseEntity

interface BaseDao<E: BaseEntity> {
    /**
     * REPLACE, so inserting an existing primary key overwrites that row. Returns the rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(e: E): Long

    @Delete
    suspend fun delete(e: E): Int
}
