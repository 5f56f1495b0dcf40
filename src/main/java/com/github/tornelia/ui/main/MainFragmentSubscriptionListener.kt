/*
 * Turns each subscription update into a User built from the order id, the fragment's selected
 * country and the current time, emits it on the fragment's userEvents, then destroys the
 * fragment's native ad manager; the purchase and SKU callbacks do nothing.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.User
import com.obvevia.iap.DataWrappers
import com.obvevia.iap.SubscriptionServiceListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MainFragmentSubscriptionListener(val fragment: MainFragment) : SubscriptionServiceListener {

    override fun onSubscriptionUpdated(purchaseInfo: DataWrappers.PurchaseInfo) {
        val purchaseId = purchaseInfo.orderId
        // Both country fields are null when the fragment has no country picker, and the User is
        // still emitted.
        val countryCode = fragment.countryCodePicker?.selectedCountryNameCode
        val countryName = fragment.countryCodePicker?.selectedCountryName
        val calendar: Calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat(
            "HH:mm dd/MM/yyyy", Locale.US
        )

        val user = User(purchaseId, countryCode, countryName, simpleDateFormat.format(calendar.time))
        fragment.userEvents.tryEmit(user)

        fragment.nativeAdManager?.onDestroy()
    }

    override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
    }

    override fun onSkusLoaded(iapKeyPrices: Map<String, DataWrappers.SkuDetails>) {
    }
}
