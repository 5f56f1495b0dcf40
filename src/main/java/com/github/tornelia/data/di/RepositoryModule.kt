/*
 * Maps each of the four domain repository interfaces (place, Here, device and user) to its
 * data-layer implementation, so domain code depends only on interfaces. Each binding is scoped
 * @Singleton in SingletonComponent, so one instance of each implementation is shared for the
 * application's lifetime. @Binds methods have no body: Hilt constructs each Impl through its
 * injectable constructor. A second binding for the same interface in this component would be
 * rejected as a duplicate binding.
 */
package com.github.tornelia.data.di

import com.github.tornelia.data.repository.DeviceRepositoryImpl
import com.github.tornelia.data.repository.HereRepositoryImpl
import com.github.tornelia.data.repository.PlaceRepositoryImpl
import com.github.tornelia.data.repository.UserRepositoryImpl
import com.github.tornelia.domain.repository.DeviceRepository
import com.github.tornelia.domain.repository.HereRepository
import com.github.tornelia.domain.repository.PlaceRepository
import com.github.tornelia.domain.repository.UserRepository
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
abstract class RepositoryModule {
    @Binds
    @Singleton
    abstract fun bindPlaceRepository(impl: PlaceRepositoryImpl): PlaceRepository

    @Binds
    @Singleton
    abstract fun bindHereRepository(impl: HereRepositoryImpl): HereRepository

    @Binds
    @Singleton
    abstract fun bindDeviceRepository(impl: DeviceRepositoryImpl): DeviceRepository

    @Binds
    @Singleton
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository
}
