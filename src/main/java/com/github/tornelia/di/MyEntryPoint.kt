/*
 * Hilt entry point that lets code outside constructor injection get the application-wide
 * DataStoreManager through EntryPoints.
 */
package com.github.tornelia.di

import com.github.tornelia.data.preference.DataStoreManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface MyEntryPoint {
    fun getDataStoreManager(): DataStoreManager
}
