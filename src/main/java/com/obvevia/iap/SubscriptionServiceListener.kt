/*
 * Callbacks for subscriptions, adding purchased and updated notifications to the SKU listing
 * callback.
 */
package com.obvevia.iap

/**
 * Listener for subscriptions events
 */
interface SubscriptionServiceListener : BillingServiceListener {
    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onSubscriptionUpdated(purchaseInfo: DataWrappers.PurchaseInfo)
}
