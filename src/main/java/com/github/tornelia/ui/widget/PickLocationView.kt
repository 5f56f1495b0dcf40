/*
 * Displays a picked place's coordinates and address, and hands its cancel, save and near-me
 * buttons to listener objects that receive this view. Assigning pickInput updates the save button:
 * with a place it is clickable at full opacity and the place is shown, and without one it is
 * unclickable and dimmed to 0.3.
 */
package com.github.tornelia.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.widget.listeners.PickLocationCancelListener
import app.ui.widget.listeners.PickLocationNearMeListener
import app.ui.widget.listeners.PickLocationSaveListener
import com.github.tornelia.core.extension.customViewInflate
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.databinding.LayoutPickLocationBinding
import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.main.PickInput
import timber.log.Timber

/**
 * PickLocationView shows the picked place's coordinates and address with cancel, save and near-me actions
 */
class PickLocationView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    var callback: ((PickLocationAction) -> Boolean)? = null

    private val binding = customViewInflate(LayoutPickLocationBinding::inflate)

    var pickInput: PickInput? = null
        set(value) {
            field = value
            // Saving is only possible once a place has been picked
            binding.positiveButton.apply {
                // A null pickInput, or one without a place, disables saving but keeps any text
                // shown earlier, since showPlace runs only when a place exists.
                isClickable = value?.place != null
                alpha = if (value?.place != null) 1f else 0.3f
            }
            value?.place?.also { showPlace(it) }
        }

    init {
        Timber.d("init")
        binding.negativeButton.setOnClickListener(PickLocationCancelListener(this))
        binding.positiveButton.setOnClickListener(PickLocationSaveListener(this))
        binding.backButton.setOnClickListener(PickLocationNearMeListener(this))
    }

    /**
     * Also enables the save button, so calling this directly allows saving whatever pickInput
     * holds. Latitude goes to the subtitle and longitude to the title.
     */
    fun showPlace(place: Place) {
        binding.subtitleText.setTextValue(place.latitudeShort)
        binding.titleText.setTextValue(place.longitudeShort)
        binding.addressText.setTextValue(place.address)
        binding.positiveButton.apply {
            isClickable = true
            alpha = 1f
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Timber.d("onDetachedFromWindow")
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
