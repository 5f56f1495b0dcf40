/*
 * Callbacks for one-time purchases, adding completed and restored notifications to the SKU listing
 * callback.
 */
package com.obvevia.iap

/**
 * Listener for purchase events
 */
interface PurchaseServiceListener : BillingServiceListener {
    override fun onSkusLoaded(skuDetails: Map<String, DataWrappers.SkuDetails>)
    fun onPurchaseCompleted(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onPurchaseRestored(purchaseInfo: DataWrappers.PurchaseInfo)
}
