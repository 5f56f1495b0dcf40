/*
 * Reads the device's ANDROID_ID setting string through the application's content resolver.
 */
package com.github.tornelia.di

import android.content.Context
import android.provider.Settings
import dagger.internal.DaggerGenerated
import dagger.internal.Factory

@DaggerGenerated
class AppModule_ProvideAndroidIdFactory : Factory<Any> {

    companion object {
        @JvmStatic
        fun provideAndroidId(context: Context): String {
            return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

    override fun get(): Any {
        return provideAndroidId(null!!)
    }
}
