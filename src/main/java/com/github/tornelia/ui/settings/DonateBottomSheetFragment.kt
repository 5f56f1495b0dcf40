/*
 * Shows a subscription and four one-time coin purchases as clickable rows, each tied to a product
 * id. initView registers the fragment for purchase and subscription callbacks on the injected
 * connector and wires each row to buy its id. onSkusLoaded then puts each price into its row's
 * title. A completed purchase closes the sheet with a thanks, while a new subscription restarts
 * MainActivity.
 */
package com.github.tornelia.ui.settings

import android.content.Intent
import android.os.Bundle
import com.github.tornelia.core.extension.toast
import android.view.View
import com.github.tornelia.databinding.DialogBillBinding
import com.github.tornelia.ui.MainActivity
import com.obvevia.iap.DataWrappers
import com.obvevia.iap.IapConnector
import com.obvevia.iap.PurchaseServiceListener
import com.obvevia.iap.SubscriptionServiceListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class DonateBottomSheetFragment :
    Hilt_DonateBottomSheetFragment<com.github.tornelia.databinding.DialogBillBinding>(
        DialogBillBinding::inflate
    ),
    PurchaseServiceListener,
    SubscriptionServiceListener {
    /**
     * Hilt injects this when the fragment attaches, so it is set before initView runs.
     */
    @Inject
    lateinit var iapConnector: IapConnector

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Purchase callbacks are registered through the billing service's listener list, but
        // subscription callbacks go through the connector itself.
        iapConnector.getBillingService().purchaseListeners.add(this)
        iapConnector.addSubscriptionListener(this)
        // Unlike the coin rows, this row calls subscribe on the billing service instead of
        // iapConnector.purchase.
        binding.itemSettings5.onItemClicked = {
            iapConnector.getBillingService().subscribe(requireActivity(), "gold_monthly")
        }
        binding.itemSettings3.onItemClicked = {
            iapConnector.purchase(requireActivity(), "coin_2")
        }
        binding.itemSettings1.onItemClicked = {
            iapConnector.purchase(requireActivity(), "coin_10")
        }
        binding.itemSettings2.onItemClicked = {
            iapConnector.purchase(requireActivity(), "coin_15")
        }
        binding.itemSettings4.onItemClicked = {
            iapConnector.purchase(requireActivity(), "coin_20")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        iapConnector.destroy()
    }

    /**
     * If an id is missing from the map, the safe call sets that row's title to null.
     */
    override fun onSkusLoaded(iapKeyPrices: Map<String, DataWrappers.SkuDetails>) {
        binding.itemSettings5.title = (
            iapKeyPrices["gold_monthly"]?.price
        )
        binding.itemSettings3.title = (
            iapKeyPrices["coin_2"]?.price
        )
        binding.itemSettings1.title = (
            iapKeyPrices["coin_10"]?.price
        )
        binding.itemSettings2.title = (
            iapKeyPrices["coin_15"]?.price
        )
        binding.itemSettings4.title = (
            iapKeyPrices["coin_20"]?.price
        )
    }

    override fun onPurchaseRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
    }

    override fun onPurchaseCompleted(purchaseInfo: DataWrappers.PurchaseInfo) {
        // The sheet is dismissed before the toast, so the context is read with a null check.
        dismiss()
        context?.let { it.toast("Thank you!") }
    }

    override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
        context?.let { it.toast("Thank you!") }
        // Restart MainActivity in a fresh task
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are set to drop the
        // existing task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context?.startActivity(intent)
    }

    override fun onSubscriptionUpdated(purchaseInfo: DataWrappers.PurchaseInfo) {
        Timber.d("#onSubscriptionRestored(): $purchaseInfo")
    }

    // Last in the body: followed by a member, the soft keyword `override` would be read as its name.
    companion object
}
