/*
 * Binds FirebaseManagerImpl to the FirebaseManager interface as a singleton. Injecting the
 * interface yields one shared implementation, which Hilt must be able to construct through its
 * injectable constructor.
 */
package com.github.tornelia.data.di

import com.github.tornelia.data.firebase.FirebaseManager
import com.github.tornelia.data.firebase.FirebaseManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Abstract module installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FirebaseModule {
    @Binds
    @Singleton
    abstract fun bindFirebaseManager(impl: FirebaseManagerImpl): FirebaseManager
}
