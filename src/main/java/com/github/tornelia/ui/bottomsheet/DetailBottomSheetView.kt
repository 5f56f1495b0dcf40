/*
 * Bottom sheet view that shows one place's details, puts a native ad into its ad frame, and gives
 * each button a listener that receives this view. Assigning place fills the title, distance,
 * address, coordinates, favorite state and edit button visibility. The ad manager is created at
 * construction and released with onDestroy when the view leaves the window.
 */
package com.github.tornelia.ui.bottomsheet

import android.content.Context
import com.github.tornelia.core.extension.dimen
import com.github.tornelia.core.extension.formatLength
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.bottomsheet.click.DetailDirectionsClickListener
import app.ui.bottomsheet.click.DetailDismissClickListener
import app.ui.bottomsheet.click.DetailEditLocationClickListener
import app.ui.bottomsheet.click.DetailFavoriteClickListener
import app.ui.bottomsheet.click.DetailTeleportClickListener
import com.github.tornelia.R
import com.github.tornelia.admob.AdsType
import com.github.tornelia.admob.NativeAdManager
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.core.extension.setVisible
import com.github.tornelia.databinding.LayoutDetailBinding
import com.github.tornelia.databinding.LayoutNativeAdNormalBinding
import com.github.tornelia.domain.model.Place

class DetailBottomSheetView constructor(
    context: Context?,
    attrs: AttributeSet?
) : BaseBottomSheetView<LayoutDetailBinding>(context, attrs, LayoutDetailBinding::inflate) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException;
     * it takes a DetailAction and returns a Boolean.
     */
    lateinit var actionCallback: ((DetailAction) -> Boolean)
    lateinit var itemNativeAd: NativeAdManager

    init {
        itemNativeAd = NativeAdManager(
            this.context,
            this.context?.getString(R.string.native_ads_detail) ?: "",
            true,
            AdsType.Normal()
        )
        val nativeAdBinding = LayoutNativeAdNormalBinding.inflate(LayoutInflater.from(this.context))
        // With a null binding the ad view is never attached, though the manager still exists and
        // is still destroyed on detach.
        binding?.adFrame?.let { adFrame ->
            itemNativeAd.attachAdView(adFrame, nativeAdBinding.root)
        }
        // With a null binding no click listener is set.
        setupClickEvent()
    }

    /**
     * The peek height is set again on every expand, without animation, before the base class
     * expands.
     */
    override fun expand() {
        behavior.setPeekHeight(
            context.dimen(R.dimen.default_height_detail),
            false
        )
        super.expand()
    }

    private fun setupClickEvent() = binding?.apply {
        btnClose.setOnClickListener(DetailDismissClickListener(this@DetailBottomSheetView))
        btnEditLocation.setOnClickListener(
            DetailEditLocationClickListener(
                this@DetailBottomSheetView
            )
        )
        btnDirections.setOnClickListener(DetailDirectionsClickListener(this@DetailBottomSheetView))
        btnTeleport.setOnClickListener(DetailTeleportClickListener(this@DetailBottomSheetView))
        viewFavorite.setOnClickListener(DetailFavoriteClickListener(this@DetailBottomSheetView))
    }

    var place: Place? = null
        set(value) {
            // A null value returns early, so the previous place and its text stay on screen.
            value ?: return
            field = value

            binding?.tvTitle?.setTextValue(value.titleDisplay)
            binding?.tvDistance?.setTextValue(value.distance.formatLength())
            binding?.tvAddress?.setTextValue(value.address)
            binding?.tvLatitude?.setTextValue(value.latitudeShort)
            binding?.tvLongitude?.setTextValue(value.longitudeShort)
            // The icon's activated state follows isFavorite, which also picks the label below.
            binding?.imgFavorite?.isActivated = value.isFavorite
            binding?.btnEditLocation?.setVisible(value.editable)
            // A favorite shows the remove text, and any other place shows the add text.
            val labelFavorite =
                if (value.isFavorite) "Remove from Favorites" else "Add to Favorites"
            binding?.labelFavorite?.setTextValue(labelFavorite)
        }

    override fun getView(): View = this

    /**
     * The ad manager is released before the base detach handling runs.
     */
    override fun onDetachedFromWindow() {
        itemNativeAd.onDestroy()
        super.onDetachedFromWindow()
    }
}
