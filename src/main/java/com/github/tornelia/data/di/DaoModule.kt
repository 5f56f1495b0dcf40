package com.github.tornelia.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; this class declares no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
class DaoModule
