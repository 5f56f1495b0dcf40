/*
 * Supplies HereService on demand. get pulls a Retrofit from the provider and passes it, together
 * with the module, to the static provideHereService. That method checks that the module is
 * non-null and asks Retrofit to create an implementation of the HereService interface. Each call
 * to get creates a new service object.
 */
package com.github.tornelia.data.di

import com.github.tornelia.data.remote.HereService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import java.util.Objects
import javax.inject.Provider
import retrofit2.Retrofit

@DaggerGenerated
class ApiModule_ProvideHereServiceFactory(
    private val module: ApiModule,
    private val retrofitProvider: Provider<Retrofit>
) : Factory<HereService> {
    override fun get(): HereService {
        return provideHereService(module, retrofitProvider.get())
    }

    companion object {
        @JvmStatic
        fun provideHereService(instance: ApiModule, retrofit: Retrofit): HereService {
            Objects.requireNonNull(instance)
            return retrofit.create(HereService::class.java)
        }
    }
}
