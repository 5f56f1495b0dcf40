/*
 * Shows the directions bottom sheet, where the user picks car or walking mode toward a place and
 * sees the route state. Setting `place` writes the title, selects Car and asks `actionCallback`
 * for a `DirectionsAction.FindRoute`. The mode buttons send that same request again. The owner
 * then feeds the outcome back through `routeResult`, which shows the result, empty or loading
 * view. `actionCallback` must be assigned before `place`, since the `place` setter invokes it.
 */
package com.github.tornelia.ui.bottomsheet

import android.content.Context
import com.github.tornelia.core.extension.dimen
import com.github.tornelia.core.extension.formatDuration
import com.github.tornelia.core.extension.formatLength
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.bottomsheet.click.DirectionsDismissClickListener
import app.ui.bottomsheet.click.DirectionsGoClickListener
import com.github.tornelia.R
import com.github.tornelia.admob.AdsType
import com.github.tornelia.admob.NativeAdManager
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.core.extension.setVisible
import com.github.tornelia.databinding.LayoutDirectionsBinding
import com.github.tornelia.databinding.LayoutNativeAdNormalBinding
import com.github.tornelia.domain.model.Place

class DirectionsBottomSheetView(context: Context, attrs: AttributeSet?) :
    BaseBottomSheetView<LayoutDirectionsBinding>(
        context,
        attrs,
        LayoutDirectionsBinding::inflate
    ) {
    override fun getView(): View = this
    /**
     * Called only from setModeSelected; its Boolean return value is ignored here.
     */
    lateinit var actionCallback: (DirectionsAction) -> Boolean

    lateinit var itemNativeAd: NativeAdManager

    init {
        itemNativeAd =
            NativeAdManager(
                context!!,
                context.getString(R.string.native_ads_directions),
                true,
                AdsType.Normal()
            )
        val nativeAdBinding = LayoutNativeAdNormalBinding.inflate(LayoutInflater.from(context))
        // The ad view is attached only when the binding and its content frame exist; otherwise the
        // ad manager is built but shows nothing.
        binding?.contentFrame?.let {
            itemNativeAd.attachAdView(
                it,
                nativeAdBinding.root
            )
        }
        dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.common_divider_vertical)
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        binding?.backButton?.setOnClickListener(DirectionsDismissClickListener(this))
        binding?.actionButton?.setOnClickListener(DirectionsGoClickListener(this))
        binding?.btnDriving?.setOnClickListener { onCarClicked(it) }
        binding?.btnWalking?.setOnClickListener { onPedestrianClicked(it) }
    }

    override fun expand() {
        // Sets the peek height without animation (false) before the base class expands, so
        // expansion uses the detail height.
        behavior.setPeekHeight(
            context.dimen(R.dimen.default_height_detail),
            false
        )
        super.expand()
    }

    /**
     * The buttons are tinted before the destination check. With a null place or destination the
     * highlight still changes, but no route is requested.
     */
    private fun setModeSelected(mode: TransportMode) {
        if (mode is TransportMode.Car) {
            binding?.btnDriving?.setColorFilter(colorSelected)
            binding?.btnWalking?.setColorFilter(colorUnSelected)
        } else {
            binding?.btnDriving?.setColorFilter(colorUnSelected)
            binding?.btnWalking?.setColorFilter(colorSelected)
        }
        val destination = place?.destination ?: return
        // A missing title becomes an empty string, while a missing destination aborts the request.
        val title = place?.titleDisplay ?: ""
        actionCallback.invoke(
            DirectionsAction.FindRoute(
                title,
                mode,
                destination
            )
        )
    }

    /**
     * Lazy, so the color is resolved from the context on first use, after construction.
     */
    private val colorSelected: Int by lazy {
        ContextCompat.getColor(context, R.color.colorAccent)
    }
    private val colorUnSelected: Int by lazy {
        ContextCompat.getColor(context, R.color.white)
    }

    var place: Place? = null
        set(value) {
            field = value
            // This reads `place` after `field` is assigned, so it shows the new value. A null
            // place renders as "To null".
            binding?.textView3?.setTextValue("To ${place?.titleDisplay}")
            // Every assignment, even of the same place, resets the mode to Car and issues a new
            // route request.
            setModeSelected(TransportMode.Car)
        }

    /**
     * Each state shows exactly one of the three views. The Idle start state shows the loading
     * view.
     */
    var routeResult: RouteResult = RouteResult.Idle
        set(value) {
            field = value
            if (value is RouteResult.Info) {
                binding?.viewResult?.setVisible(true)
                binding?.viewEmpty?.setVisible(false)
                binding?.viewLoading?.setVisible(false)

                // A null route keeps the distance and time texts from the previous result.
                value.route?.let {
                    val meter = it.length.formatLength()
                    val time = it.duration.formatDuration()

                    binding?.textView1?.setTextValue(meter)
                    binding?.textView2?.setTextValue(time)
                }
            } else if (value is RouteResult.Empty) {
                binding?.viewResult?.setVisible(false)
                binding?.viewEmpty?.setVisible(true)
                binding?.viewLoading?.setVisible(false)
            } else if (value is RouteResult.Idle) {
                binding?.viewResult?.setVisible(false)
                binding?.viewEmpty?.setVisible(false)
                binding?.viewLoading?.setVisible(true)
            }
        }

    private fun onPedestrianClicked(view: View) {
        setModeSelected(TransportMode.Pedestrian)
    }

    /** Called when the car button is clicked. */
    private fun onCarClicked(view: View) {
        setModeSelected(TransportMode.Car)
    }
}
