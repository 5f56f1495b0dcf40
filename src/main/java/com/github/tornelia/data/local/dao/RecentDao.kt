package com.github.tornelia.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.github.tornelia.data.local.entity.RecentEntity

@Dao
interface RecentDao: BaseDao<RecentEntity> {
    @Query(
        "select * from recent_table ORDER BY createAt DESC limit 1000"
    )
    /**
     * Newest first.
     */
    suspend fun getAllRecents(): List<RecentEntity>

    @Query(
        "delete from recent_table"
    )
    suspend fun clearRecents()
}
