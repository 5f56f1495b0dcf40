// Stand-in for the billing connector's Play Billing service (not served here). No store answers: no
// price loads, nothing is owned, and a purchase or subscription that the app starts never completes.
// Only a test's own call to completePurchase makes one; an owned subscription is kept in the app's
// preferences, as the store would keep it, and is reported as restored from then on.
package com.obvevia.iap

import android.app.Activity
import android.content.Context

class BillingService(context: Context, private val subscriptionKeys: List<String>) : IBillingService() {
    private val owned = context.getSharedPreferences("billing", Context.MODE_PRIVATE)

    override fun queryPurchases(AcknowledgePurchase: String?) {
        val subscriptions = subscriptionKeys.mapNotNull { owned.getString(it, null) }
        subscriptions.forEach { orderId ->
            val purchaseInfo = DataWrappers.PurchaseInfo(orderId)
            subscriptionListeners.toList().forEach { it.onSubscriptionUpdated(purchaseInfo) }
        }
    }

    override fun setDebugMode(isDebug: Boolean) {}

    override fun purchase(activity: Activity, itemId: String) {}

    override fun subscribe(activity: Activity, itemId: String) {}

    /** For tests only: the store reports itemId bought under orderId. */
    fun completePurchase(itemId: String, orderId: String) {
        val purchaseInfo = DataWrappers.PurchaseInfo(orderId)
        if (itemId in subscriptionKeys) {
            owned.edit().putString(itemId, orderId).apply()
            subscriptionListeners.toList().forEach { it.onSubscriptionPurchased(purchaseInfo) }
        } else {
            purchaseListeners.toList().forEach { it.onPurchaseCompleted(purchaseInfo) }
        }
    }
}
