/*
 * Application-wide module that exposes the Room DatabaseManager. Building it is delegated to the
 * factory class.
 */
package com.github.tornelia.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context) = DatabaseModule_ProvideDatabaseFactory.provideDatabase(context)
}
