/*
 * Navigation panel pairing a header, which shows a running timer and a travel-mode icon, with a
 * bottom-sheet footer holding the route summary and buttons. Init wires each button to a listener
 * given this view and captures the footer's sheet behavior. Callers pass a route to
 * showNavigationInput, which fills both parts and then collapses the sheet.
 */
package com.github.tornelia.ui.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.widget.listeners.NavigationEndListener
import app.ui.widget.listeners.NavigationNearMeListener
import app.ui.widget.listeners.NavigationReplayListener
import app.ui.widget.listeners.NavigationResumePauseListener
import app.ui.widget.listeners.NavigationRotateListener
import com.github.tornelia.R
import com.github.tornelia.core.extension.customViewInflate
import com.github.tornelia.core.extension.formatDuration
import com.github.tornelia.core.extension.formatLength
import com.github.tornelia.core.extension.setImageResIfNotNull
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.databinding.LayoutNavigateBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NavigationView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  var callback: ((NavigationAction) -> Boolean)? = null

  val binding: LayoutNavigateBinding = customViewInflate(LayoutNavigateBinding::inflate)

  /**
   * Assigned in init from the footer root, so it is ready before showNavigationInput sets its
   * state.
   */
  internal lateinit var behavior: BottomSheetBehavior<View>

  init {
    binding.button.setOnClickListener(NavigationNearMeListener(this))
    binding.footer.apply {
      behavior = BottomSheetBehavior.from<View>(root)
      // Toggles the footer sheet and turns the arrow to match
      secondButton.setOnClickListener(NavigationRotateListener(this, this@NavigationView))
      firstButton.setOnClickListener(NavigationEndListener(this@NavigationView))
      extraButton.setOnClickListener(NavigationReplayListener(this@NavigationView))
      thirdButton.setOnClickListener(NavigationResumePauseListener(this@NavigationView))
    }
  }

  private fun setNavigationInput(input: NavigationInput?) {
    // A null input returns early and leaves the panel unchanged.
    input ?: return
    with(input.route) {
      binding.header.apply {
        // Resetting the base to now makes the chronometer count from zero for each new route.
        tvTime.base = SystemClock.elapsedRealtime()
        tvTime.start()
        // Only the exact strings car and pedestrian pick a specific icon; any other mode, such as
        // bike, falls back to the GPS icon.
        imgIconMode.setImageResIfNotNull(when {
            mode == "car" -> R.drawable.ic_notification_driving
            mode == "pedestrian" -> R.drawable.ic_notification_walking
            else -> R.drawable.ic_notification_gps
          })
      }
      binding.footer.apply {
        thirdLabel.setTextValue("To $title")
        secondLabel.setTextValue("${duration.formatDuration()} - ${length.formatLength()}")
      }
    }
  }

  fun showNavigationInput(input: NavigationInput) {
    setNavigationInput(input)
    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    // Sets the arrow to 180 degrees together with the collapsed state.
    binding.footer.icon.rotation = 180f
  }

}
