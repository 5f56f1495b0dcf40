/*
 * Provides the HereService to Hilt's SingletonComponent as a singleton. It delegates to the
 * factory's static method, which builds the service from the injected Retrofit.
 */
package com.github.tornelia.data.di

import com.github.tornelia.data.remote.HereService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    @Provides
    @Singleton
    fun provideHereService(retrofit: Retrofit): HereService =
        ApiModule_ProvideHereServiceFactory.provideHereService(this, retrofit)
}
