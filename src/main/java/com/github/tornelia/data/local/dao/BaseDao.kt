package com.github.tornelia.data.local.dao

import androidx.room.Delete
import androidx.room.Insert
import com.github.tornelia.data.local.entity.BaseEntity

interface BaseDao<E: BaseEntity> {
    /**
     * The default conflict strategy is ABORT, so inserting an existing primary key throws. Returns
     * the new rowId.
     */
    @Insert
    suspend fun insert(e: E): Long

    @Delete
    suspend fun delete(e: E): Int
}
