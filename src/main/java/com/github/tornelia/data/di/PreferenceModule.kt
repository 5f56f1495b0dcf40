/*
 * Binds DataStoreManagerImpl to DataStoreManager as an app-wide singleton. Consumers depend only
 * on the interface, and Hilt builds the implementation through its own injectable constructor.
 */
package com.github.tornelia.data.di

import com.github.tornelia.data.preference.DataStoreManager
import com.github.tornelia.data.preference.DataStoreManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Abstract module installed in SingletonComponent.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class PreferenceModule {
    @Binds
    @Singleton
    abstract fun bindDataStoreManager(impl: DataStoreManagerImpl): DataStoreManager
}
