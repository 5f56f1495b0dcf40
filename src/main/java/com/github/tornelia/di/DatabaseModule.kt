package com.github.tornelia.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so one database instance serves the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule
