/*
 * Declares the Room database over five entity tables and hands out DAOs for places, recents and
 * routes. Room generates the concrete subclass, and each getter returns a generated DAO bound to
 * this database. The user and admob tables get no getter here.
 */
package com.github.tornelia.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.github.tornelia.data.local.dao.PlaceDao
import com.github.tornelia.data.local.dao.RecentDao
import com.github.tornelia.data.local.dao.RouteDao
import com.github.tornelia.data.local.entity.AdmobEntity
import com.github.tornelia.data.local.entity.PlaceEntity
import com.github.tornelia.data.local.entity.RecentEntity
import com.github.tornelia.data.local.entity.RouteEntity
import com.github.tornelia.data.local.entity.UserEntity

/**
 * Changing any listed entity's columns calls for a higher version. With exportSchema = false, Room
 * writes no schema file.
 */
@Database(entities = [
    UserEntity::class, AdmobEntity::class, PlaceEntity::class, RecentEntity::class, RouteEntity::class],
            version = 3,
            exportSchema = false)
abstract class DatabaseManager: RoomDatabase() {
    abstract fun getPlaceDao(): PlaceDao

    abstract fun getRecentDao(): RecentDao

    abstract fun getRouteDao(): RouteDao
}
