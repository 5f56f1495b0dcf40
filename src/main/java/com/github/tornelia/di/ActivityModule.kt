package com.github.tornelia.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Bindings installed here live in the activity component, not the application-wide one.
 */
@Module
@InstallIn(ActivityComponent::class)
object ActivityModule
