/*
 * Builds a bottom sheet listing recent places above a native ad. It has dismiss and clear-all
 * buttons. Button clicks go to listener objects that receive the view. Cell taps go straight
 * through actionCallback as MoreRecentAction.CellTapped. onDetachedFromWindow frees the ad and
 * drops the adapter.
 */
package com.github.tornelia.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.bottomsheet.click.MoreRecentClearAllClickListener
import app.ui.bottomsheet.click.MoreRecentDismissClickListener
import com.github.tornelia.R
import com.github.tornelia.admob.AdsType
import com.github.tornelia.admob.NativeAdManager
import com.github.tornelia.core.extension.setVisible
import com.github.tornelia.databinding.LayoutMoreRecentBinding
import com.github.tornelia.databinding.LayoutNativeAdNormalBinding
import com.github.tornelia.domain.model.Recent
import com.github.tornelia.ui.adapter.RecentAdapter

class MoreRecentBottomSheetView(context: Context?, attrs: AttributeSet?) :
    BaseBottomSheetView<LayoutMoreRecentBinding>(context, attrs, LayoutMoreRecentBinding::inflate) {

    var recentAdapter: RecentAdapter? = null
    /**
     * This must be set before any cell is tapped, or the lateinit read throws. The returned
     * Boolean is ignored.
     */
    lateinit var actionCallback: (MoreRecentAction) -> Boolean
    lateinit var itemNativeAd: NativeAdManager

    init {
        itemNativeAd = NativeAdManager(
            this.context,
            this.context?.getString(R.string.native_ads_search) ?: "",
            true,
            AdsType.Normal()
        )
        val adBinding = LayoutNativeAdNormalBinding.inflate(
            LayoutInflater.from(this.context)
        )
        // The ad is attached only if contentFrame exists in the binding.
        binding?.contentFrame?.let { adFrame ->
            itemNativeAd.attachAdView(adFrame, adBinding.root)
        }

        // button2 is wired to dismiss and button1 to clear all; note the reversed numbering.
        binding?.button2?.setOnClickListener(MoreRecentDismissClickListener(this))
        binding?.button1?.setOnClickListener(MoreRecentClearAllClickListener(this))

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.setHasFixedSize(true)

            // The adapter is created only when recyclerView is bound; otherwise recentAdapter
            // stays null.
            recentAdapter = RecentAdapter { recent ->
                actionCallback(MoreRecentAction.CellTapped(recent))
            }.also { adapter ->
                recyclerView.adapter = adapter
            }
        }
    }

    fun showRecents(places: List<Recent>) {
        recentAdapter?.submitList(places)

        // This is driven by the given list. An empty list shows the empty view even if the adapter
        // is null.
        binding?.emptyView?.root?.setVisible(places.isEmpty())
    }

    override fun onDetachedFromWindow() {
        itemNativeAd.onDestroy()
        // After detach, showRecents only toggles the empty view.
        recentAdapter = null
        super.onDetachedFromWindow()
    }

    override fun getView(): View {
        return this
    }
}
