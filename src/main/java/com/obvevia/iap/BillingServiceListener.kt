package com.obvevia.iap

/**
 * Base listener for products detail listing
 */
interface BillingServiceListener {
    /**
     * Shared by purchase and subscription listeners, so both receive loaded product details.
     */
    fun onSkusLoaded(skuDetails: Map<String, DataWrappers.SkuDetails>)
}
