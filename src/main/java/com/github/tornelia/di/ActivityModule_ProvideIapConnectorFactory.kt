/*
 * Builds the in-app purchase connector with a fixed product catalogue: four consumable coin keys,
 * one subscription, and no non-consumables. Logging is disabled.
 */
package com.github.tornelia.di

import android.content.Context
import com.obvevia.iap.IapConnector
import dagger.internal.DaggerGenerated
import dagger.internal.Factory

@DaggerGenerated
class ActivityModule_ProvideIapConnectorFactory : Factory<Any> {

    companion object {
        @JvmStatic
        fun provideIapConnector(context: Context): IapConnector {
            val consumableKeys = listOf("coin_2", "coin_10", "coin_15", "coin_20")
            val subscriptionKeys = listOf("gold_monthly")
            // Each key list is passed under its own category, so the category a key appears in
            // decides how the connector handles that product.
            return IapConnector(
                context = context,
                nonConsumableKeys = listOf(),
                consumableKeys = consumableKeys,
                subscriptionKeys = subscriptionKeys,
                key = "YOUR_BASE64_LICENSE_KEY",
                enableLogging = false
            )
        }
    }

    override fun get(): Any {
        return provideIapConnector(null!!)
    }
}
