package com.github.tornelia.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings installed here are shared for the whole application lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule
