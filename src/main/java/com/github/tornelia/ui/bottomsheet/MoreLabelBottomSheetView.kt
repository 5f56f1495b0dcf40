/*
 * Builds a bottom sheet with two fixed rows for a home place and a work place, a list of favorite
 * places and a native ad. Assigning homePlace or workPlace refreshes its row. Row, button and
 * list-cell clicks reach the host through actionCallback, and list cells are wrapped as
 * MoreLabelAction.CellTapped. When the view leaves the window, onDetachedFromWindow frees the ad
 * and drops the adapter.
 */
package com.github.tornelia.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.bottomsheet.click.MoreLabelDeleteHomeClickListener
import app.ui.bottomsheet.click.MoreLabelDeleteWorkClickListener
import app.ui.bottomsheet.click.MoreLabelDismissClickListener
import app.ui.bottomsheet.click.MoreLabelHomeClickListener
import app.ui.bottomsheet.click.MoreLabelWorkClickListener
import com.github.tornelia.R
import com.github.tornelia.admob.AdsType
import com.github.tornelia.admob.NativeAdManager
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.core.extension.setVisible
import com.github.tornelia.databinding.LayoutMoreLabelBinding
import com.github.tornelia.databinding.LayoutNativeAdNormalBinding
import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.adapter.FavoriteAdapter

class MoreLabelBottomSheetView(context: Context?, attrs: AttributeSet?) :
    BaseBottomSheetView<LayoutMoreLabelBinding>(context, attrs, LayoutMoreLabelBinding::inflate) {

    /**
     * The setter stores the value and then redraws the first row: it shows the place's
     * locationStr, or the set_location string when null. The delete-home button (button2) is
     * visible only while a place is set.
     */
    var homePlace: Place? = null
        set(value) {
            field = value

            binding?.textView1?.setTextValue("Home")
            binding?.labelText1?.apply {
                setHighlightedText(this, value?.locationStr ?: context.getString(R.string.set_location))
            }
            binding?.button2?.setVisible(value != null)
        }

    /**
     * Mirrors homePlace for the second row, where button3 is the delete-work button.
     */
    var workPlace: Place? = null
        set(value) {
            field = value

            binding?.textView2?.setTextValue("Work")
            binding?.labelText2?.apply {
                setHighlightedText(this, value?.locationStr ?: context.getString(R.string.set_location))
            }
            binding?.button3?.setVisible(value != null)
        }

    var favoriteAdapter: FavoriteAdapter? = null
    /**
     * This must be assigned before any cell tap or requestDismiss, because reading an unassigned
     * lateinit throws UninitializedPropertyAccessException. Its Boolean result is ignored here.
     */
    lateinit var actionCallback: (MoreLabelAction) -> Boolean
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
        // The ad view is attached only when the binding has a contentFrame; otherwise the inflated
        // ad layout is left unused.
        binding?.contentFrame?.let { adFrame ->
            itemNativeAd.attachAdView(adFrame, adBinding.root)
        }


        binding?.button1?.setOnClickListener(MoreLabelDismissClickListener(this))
        binding?.layout1?.setOnClickListener(MoreLabelHomeClickListener(this))


        binding?.button2?.setOnClickListener(MoreLabelDeleteHomeClickListener(this))

        binding?.layout2?.setOnClickListener(MoreLabelWorkClickListener(this))


        binding?.button3?.setOnClickListener(MoreLabelDeleteWorkClickListener(this))

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.setHasFixedSize(true)

            // The adapter exists only if the recyclerView is bound. Without it, favoriteAdapter
            // stays null and showPlaces only toggles the empty view.
            favoriteAdapter = FavoriteAdapter { cellAction ->
                actionCallback(MoreLabelAction.CellTapped(cellAction))
            }.also { adapter ->
                recyclerView.adapter = adapter
            }
        }
    }

    fun showPlaces(places: List<Place>) {
        favoriteAdapter?.submitList(places)
        // The empty view tracks the list passed in, not the adapter. An empty list shows it, and a
        // list of three places hides it.
        binding?.emptyView?.root?.setVisible(places.isEmpty())
    }

    fun requestDismiss() {
        // The sheet collapses before the host is told, so the Dismiss action arrives after
        // collapse has been requested.
        collapse()
        actionCallback(MoreLabelAction.Dismiss)
    }

    override fun onDetachedFromWindow() {
        itemNativeAd.onDestroy()
        // Clearing the adapter makes later showPlaces calls skip the list update, although the
        // empty-view toggle still runs.
        favoriteAdapter = null

        super.onDetachedFromWindow()
    }

    override fun getView(): View {
        return this
    }
}
