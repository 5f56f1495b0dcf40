package com.github.tornelia.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Abstract module installed in SingletonComponent; it declares no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class RepositoryModule
