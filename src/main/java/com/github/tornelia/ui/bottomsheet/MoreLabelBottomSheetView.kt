package com.github.tornelia.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
     * The setter runs only on assignment, so the row keeps its layout text until a value is set.
     * Null shows the set-location prompt and hides the delete button.
     */
    var homePlace: Place? = null
        set(value) {
            field = value

            binding?.tvTitleHome?.setTextValue("Home")
            binding?.tvSummaryHome?.apply {
                setHighlightedText(this, value?.locationStr ?: context.getString(R.string.set_location))
            }
            binding?.btnHomeDelete?.setVisible(value != null)
        }

    /**
     * Same rules as homePlace, applied to the work row.
     */
    var workPlace: Place? = null
        set(value) {
            field = value

            binding?.tvTitleWork?.setTextValue("Work")
            binding?.tvSummaryWork?.apply {
                setHighlightedText(this, value?.locationStr ?: context.getString(R.string.set_location))
            }
            binding?.btnWorkDelete?.setVisible(value != null)
        }

    var favoriteAdapter: FavoriteAdapter? = null
    /**
     * Must be assigned before any tap reaches a listener, or the lambda throws. The returned
     * Boolean is ignored here.
     */
    lateinit var actionCallback: (MoreLabelAction) -> Boolean
    lateinit var itemNativeAd: NativeAdManager

    /**
     * This runs once per instance, so an ad or adapter released on detach is not rebuilt if the
     * view is attached again.
     */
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
        binding?.adFrame?.let { adFrame ->
            itemNativeAd.attachAdView(adFrame, adBinding.root)
        }


        binding?.btnClose?.setOnClickListener { requestDismiss() }
        binding?.viewHome?.setOnClickListener { actionCallback(MoreLabelAction.Home) }


        binding?.btnHomeDelete?.setOnClickListener { actionCallback(MoreLabelAction.DeleteHome) }

        binding?.viewWork?.setOnClickListener { actionCallback(MoreLabelAction.Work) }


        binding?.btnWorkDelete?.setOnClickListener { actionCallback(MoreLabelAction.DeleteWork) }

        binding?.rvFavorite?.let { recyclerView ->
            recyclerView.setHasFixedSize(true)

            // The adapter exists only if rvFavorite is bound. Otherwise showPlaces just toggles
            // the empty view.
            favoriteAdapter = FavoriteAdapter { cellAction ->
                actionCallback(MoreLabelAction.CellTapped(cellAction))
            }.also { adapter ->
                recyclerView.adapter = adapter
            }
        }
    }

    fun showPlaces(places: List<Place>) {
        favoriteAdapter?.submitList(places)
        binding?.viewEmpty?.root?.setVisible(places.isEmpty())
    }

    /**
     * Collapse starts before the callback is told of the dismissal.
     */
    fun requestDismiss() {
        collapse()
        actionCallback(MoreLabelAction.Dismiss)
    }

    override fun onDetachedFromWindow() {
        itemNativeAd.onDestroy()
        favoriteAdapter = null

        super.onDetachedFromWindow()
    }

    override fun getView(): View {
        return this
    }
}
