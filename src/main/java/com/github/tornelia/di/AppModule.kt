/*
 * Application-wide module. It supplies three String values told apart by qualifiers (device ID,
 * application ID and root collection name), plus a Geocoder.
 */
package com.github.tornelia.di

import android.content.Context
import android.location.Geocoder
import com.github.tornelia.R
import com.github.tornelia.data.di.qualifier.AndroidId
import com.github.tornelia.data.di.qualifier.ApplicationId
import com.github.tornelia.data.di.qualifier.RootCollection
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @AndroidId
    fun provideAndroidId(@ApplicationContext context: Context) = AppModule_ProvideAndroidIdFactory.provideAndroidId(context)

    @Provides
    @ApplicationId
    fun provideApplicationId() = "app.example.fakeroute"

    /**
     * Read from string resources, so the value can differ between build variants or resource
     * configurations.
     */
    @Provides
    @RootCollection
    fun provideRootCollection(@ApplicationContext context: Context): String = context.getString(R.string.root_collection)

    /**
     * Unscoped, so each injection gets a new Geocoder using the default locale at that moment.
     */
    @Provides
    fun provideGeocoder(@ApplicationContext context: Context) = Geocoder(context, Locale.getDefault())
}
