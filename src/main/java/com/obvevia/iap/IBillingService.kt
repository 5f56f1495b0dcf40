/*
 * Base class for billing services. It holds the subscription and purchase listener lists shared by
 * every subclass, and subclasses implement querying, debug mode, purchase and subscribe.
 */
package com.obvevia.iap

import android.app.Activity
import androidx.annotation.CallSuper

/**
 *  Interface references of the Billing Service Implementation
 */
abstract class IBillingService {
    val subscriptionListeners: MutableList<SubscriptionServiceListener> = ArrayList()
    val purchaseListeners: MutableList<PurchaseServiceListener> = ArrayList()
    abstract fun queryPurchases(AcknowledgePurchase: String?)
    abstract fun setDebugMode(isDebug: Boolean)
    abstract fun purchase(activity: Activity, itemId: String)
    abstract fun subscribe(activity: Activity, itemId: String)

    /**
     * Overrides must call super so that both listener lists are emptied.
     */
    @CallSuper
    open fun clearListeners() {
        subscriptionListeners.clear()
        purchaseListeners.clear()
    }

}
