/*
 * Returns the shared Gson instance held by NetworkHelper, so repeated calls yield the same object.
 */
package com.github.tornelia.di

import com.github.tornelia.core.utils.NetworkHelper
import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory

@DaggerGenerated
class NetworkModule_ProvideGsonFactory : Factory<Any> {
    override fun get(): Any {
        val gson: Gson = NetworkHelper.gson
        return gson
    }

    class InstanceHolder
}
