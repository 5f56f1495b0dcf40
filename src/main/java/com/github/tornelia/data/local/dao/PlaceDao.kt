/*
 * Reads saved places: getAllPlaces returns every row without an ORDER BY, and getPlaceById finds
 * one row by primary key. Writes come from BaseDao.
 */
package com.github.tornelia.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.github.tornelia.data.local.entity.PlaceEntity

@Dao
interface PlaceDao: BaseDao<PlaceEntity> {
    @Query(
        "SELECT * FROM PlaceEntity"
    )
    suspend fun getAllPlaces(): List<PlaceEntity>

    @Query(
        "SELECT * FROM PlaceEntity WHERE uuid = :uuid"
    )
    /**
     * Returns null when no row has this uuid.
     */
    suspend fun getPlaceById(uuid: Long): PlaceEntity?
}
