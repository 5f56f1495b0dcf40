/*
 * Hilt module scoped to an activity. It supplies an in-app purchase connector and a map manager,
 * both built from the activity context.
 */
package com.github.tornelia.di

import android.content.Context
import com.github.tornelia.manager.GoogleMapManager
import com.github.tornelia.manager.GoogleMapManagerIF
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {
    /**
     * Unscoped, so each injection point gets a new connector for its activity.
     */
    @Provides
    fun provideIapConnector(@ActivityContext context: Context) = ActivityModule_ProvideIapConnectorFactory.provideIapConnector(context)

    /**
     * Binds the GoogleMapManagerIF interface to the concrete GoogleMapManager.
     */
    @Provides
    fun provideGoogleManager(@ActivityContext context: Context): GoogleMapManagerIF = GoogleMapManager(context)
}
