/*
 * Builds the dashboard bottom sheet: a native ad inside contentFrame, Home and Work labels, a
 * third label and a list of recent items. Each tap becomes a DashboardAction passed to
 * actionCallback. Taps on the third label or on a recent cell first hide the sheet by zeroing its
 * peek height and collapsing it. Detaching destroys the ad and drops the adapter before the base
 * class unregisters its callback.
 */
package com.github.tornelia.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.bottomsheet.click.DashboardDismissClickListener
import com.github.tornelia.R
import com.github.tornelia.admob.AdsType
import com.github.tornelia.admob.NativeAdManager
import com.github.tornelia.databinding.LayoutDashboardBinding
import com.github.tornelia.databinding.LayoutNativeAdNormalBinding
import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.adapter.RecentAdapter

class DashboardBottomSheetView(context: Context?, set: AttributeSet?) :
    BaseBottomSheetView<LayoutDashboardBinding>(context, set, LayoutDashboardBinding::inflate) {
    companion object {
        const val HIDDEN_PEEK_HEIGHT = 0
    }

    /**
     * Must be assigned before any tap, or the click lambdas throw
     * UninitializedPropertyAccessException; the Boolean result is ignored here.
     */
    lateinit var actionCallback: (DashboardAction) -> Boolean

    lateinit var itemNativeAd: NativeAdManager

    var recentAdapter: RecentAdapter? = null

    /**
     * Setting it refreshes labelView1's summary, with null showing the set-location text; nothing
     * is shown once the binding is cleared.
     */
    var homePlace: Place? = null
        set(value) {
            field = value

            binding?.labelView1?.apply {
                title = "Home"
                summary = value?.locationStr ?: context.getString(R.string.set_location)
            }
        }

    var workPlace: Place? = null
        set(value) {
            field = value

            binding?.labelView3?.apply {
                title = "Work"
                summary = value?.locationStr ?: context.getString(R.string.set_location)
            }
        }

    init {
        itemNativeAd =
            NativeAdManager(
                this.context,
                this.context?.getString(R.string.native_ads_dashboard) ?: "",
                true,
                AdsType.Normal()
            )
        // Inflated without a parent; the manager places it inside contentFrame.
        val itemAdView = LayoutNativeAdNormalBinding.inflate(LayoutInflater.from(this.context))

        binding?.contentFrame?.apply {
            itemNativeAd.attachAdView(this, itemAdView.root)
        }

        binding?.titleText?.also {
            it.setOnClickListener(DashboardDismissClickListener(this))
        }

        binding?.headerView?.actionClick = {
            actionCallback.invoke(DashboardAction.MoreRecentTapped)
        }

        binding?.labelView1?.actionClick = {
            actionCallback.invoke(DashboardAction.HomeLabelTapped(homePlace))
        }

        binding?.labelView3?.actionClick = {
            actionCallback.invoke(DashboardAction.WorkLabelTapped(workPlace))
        }

        binding?.labelView2?.actionClick = {
            behavior.setPeekHeight(HIDDEN_PEEK_HEIGHT, false)
            collapse()
            actionCallback.invoke(DashboardAction.MoreLabelTapped)
        }

        this.binding?.apply {
            recyclerView.setHasFixedSize(true)

            recentAdapter =
                RecentAdapter(
                    callback = {
                        behavior.setPeekHeight(HIDDEN_PEEK_HEIGHT, false)
                        collapse()
                        actionCallback.invoke(DashboardAction.CellTapped(it))
                    }
                ).also {
                    recyclerView.adapter = it
                }
        }
    }

    override fun getView(): View {
        return this
    }

    /**
     * The ad is destroyed and the adapter dropped before super clears the binding.
     */
    override fun onDetachedFromWindow() {
        itemNativeAd.onDestroy()
        recentAdapter = null
        super.onDetachedFromWindow()
    }
}
