/*
 * Finds a stored route by its key string, or null when none matches.
 */
package com.github.tornelia.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.github.tornelia.data.local.entity.RouteEntity

@Dao
interface RouteDao : BaseDao<RouteEntity> {
    /**
     * key is quoted because KEY is an SQLite keyword.
     */
    @Query(
            "SELECT * FROM RouteEntity WHERE `key` = :key"
    )
    suspend fun getRouteByKey(key: String): RouteEntity?
}
