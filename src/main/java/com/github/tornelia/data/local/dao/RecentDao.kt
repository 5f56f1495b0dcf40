/*
 * Lists and wipes recent entries. getAllRecents has no ORDER BY, so any ordering by createdAt
 * happens elsewhere.
 */
package com.github.tornelia.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.github.tornelia.data.local.entity.RecentEntity

@Dao
interface RecentDao: BaseDao<RecentEntity> {
    @Query(
        "SELECT * FROM RecentEntity"
    )
    suspend fun getAllRecents(): List<RecentEntity>

    @Query(
        "DELETE FROM RecentEntity"
    )
    /**
     * Deletes every row with no condition. New rows arrive through BaseDao.insert.
     */
    suspend fun clearRecents()
}
