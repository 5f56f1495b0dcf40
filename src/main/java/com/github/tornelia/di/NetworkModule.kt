/*
 * Application-wide networking module. Gson and the logging interceptor come from NetworkHelper,
 * and Hilt passes those same singleton instances into provideRetrofit.
 */
package com.github.tornelia.di

import android.content.Context
import com.github.tornelia.core.utils.NetworkHelper
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    fun provideGson(): Gson = NetworkHelper.gson

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = NetworkHelper.logger.value

    /**
     * The return type is inferred as Retrofit from the factory method.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context, gson: Gson, logging: HttpLoggingInterceptor) =
        NetworkModule_ProvideRetrofitFactory.provideRetrofit(context, gson, logging)
}
