/*
 * Exposes the place, recent and route DAOs from the injected DatabaseManager, each as a singleton,
 * so all consumers share one DAO per type. The return types are inferred from the DatabaseManager
 * getters, so changing a getter's type changes what Hilt binds.
 */
package com.github.tornelia.data.di

import com.github.tornelia.data.local.DatabaseManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent: the DAOs of the one database.
 */
@InstallIn(SingletonComponent::class)
@Module
class DaoModule {
    @Provides
    @Singleton
    fun providePlaceDao(db: DatabaseManager) = db.getPlaceDao()

    @Provides
    @Singleton
    fun provideRecentDao(db: DatabaseManager) = db.getRecentDao()

    @Provides
    @Singleton
    fun provideRouteDao(db: DatabaseManager) = db.getRouteDao()
}
