package com.github.tornelia.ui.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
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

  private lateinit var behavior: BottomSheetBehavior<View>

  init {
    binding.btnNearMe.setOnClickListener { callback?.invoke(NavigationAction.NearMe) }
    binding.viewNavigateFooter.apply {
      // Assigned here in init, so showNavigationInput and the expand toggle always find it set.
      behavior = BottomSheetBehavior.from<View>(root)
      // Toggles the footer sheet and turns the arrow to match
      viewExpand.setOnClickListener {
        // Any state other than expanded, including dragging or settling, leads to expanding.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
          behavior.state = BottomSheetBehavior.STATE_COLLAPSED
          // The arrow is at 180 degrees while collapsed and 0 while expanded; showNavigationInput
          // uses the same pairing.
          btnArrow.rotation = 180f
        } else {
          behavior.state = BottomSheetBehavior.STATE_EXPANDED
          btnArrow.rotation = 0f
        }
      }
      btnEnd.setOnClickListener { callback?.invoke(NavigationAction.End) }
      btnRefresh.setOnClickListener { callback?.invoke(NavigationAction.Replay) }
      btnPlayOrPause.setOnClickListener { callback?.invoke(NavigationAction.ResumtOrPause) }
    }
  }

  private fun setNavigationInput(input: NavigationInput?) {
    // A null input leaves the previously shown route untouched.
    input ?: return
    with(input.route) {
      binding.viewNavigateHeader.apply {
        // The chronometer counts from zero each time a route is shown.
        tvTime.base = SystemClock.elapsedRealtime()
        tvTime.start()
        // Any mode other than car or pedestrian gets the generic GPS icon.
        imgIconMode.setImageResIfNotNull(when {
            mode == "car" -> R.drawable.ic_notification_driving
            mode == "pedestrian" -> R.drawable.ic_notification_walking
            else -> R.drawable.ic_notification_gps
          })
      }
      binding.viewNavigateFooter.apply {
        tvTitle.setTextValue("To $title")
        tvSummary.setTextValue("${duration.formatDuration()} - ${length.formatLength()}")
      }
    }
  }

  fun showNavigationInput(input: NavigationInput) {
    setNavigationInput(input)
    // Each new route starts collapsed, and the arrow is set to match.
    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    binding.viewNavigateFooter.btnArrow.rotation = 180f
  }

}
