// Stand-in for the billing connector (not served here), over the stand-in BillingService: it answers
// unpaid.
package com.obvevia.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class IapConnector(
    context: Context,
    nonConsumableKeys: List<String>,
    consumableKeys: List<String>,
    subscriptionKeys: List<String>,
    key: String?,
    enableLogging: Boolean
) {
    private val billingService = BillingService(context, subscriptionKeys)

    init {
        // As when the store connects, owned purchases are reported after the caller adds its listeners.
        Handler(Looper.getMainLooper()).post { billingService.queryPurchases(null) }
    }

    fun getBillingService(): IBillingService = billingService

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        billingService.subscriptionListeners.add(listener)
    }

    fun purchase(activity: Activity, itemId: String) = billingService.purchase(activity, itemId)

    fun destroy() = billingService.clearListeners()
}
