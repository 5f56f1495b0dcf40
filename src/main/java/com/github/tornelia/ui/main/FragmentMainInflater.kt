/*
 * Builds a FragmentMainBinding by hand from the fragment_main layout, shaped like a generated view
 * binding and exposed as a function of (LayoutInflater, ViewGroup?, Boolean). invoke inflates the
 * root once, then looks up every required child by ID under one of three scopes: the root, the
 * bottom sheet, or the main action container. Custom views are wrapped in their per-layout binding
 * classes, and the nested BottomSheetBinding and LayoutMainActionBinding are built before the
 * top-level binding that holds them. An absent child aborts through missingView with the resource
 * name, and a child of the wrong type fails at its as cast with ClassCastException.
 */
package com.github.tornelia.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewAnimator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.github.tornelia.R
import com.github.tornelia.databinding.BottomSheetBinding
import com.github.tornelia.databinding.FragmentMainBinding
import com.github.tornelia.databinding.LayoutDashboardBottomSheetBinding
import com.github.tornelia.databinding.LayoutMainActionBinding
import com.github.tornelia.databinding.LayoutNavigationViewBinding
import com.github.tornelia.databinding.LayoutPermissionViewBinding
import com.github.tornelia.databinding.LayoutPickLocationViewBinding
import com.github.tornelia.ui.bottomsheet.DashboardBottomSheetView
import com.github.tornelia.ui.widget.NavigationView
import com.github.tornelia.ui.widget.PermissionView
import com.github.tornelia.ui.widget.PickLocationView

// Inflates fragment_main and binds all of its required child views.
public class FragmentMainInflater :
  (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding {
  /**
   * Binds fragment_main like a generated view binding. attachToParent true with a null parent fails with a
   * NullPointerException.
   */
  override public fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentMainBinding {
    // Inflating with attachToRoot false returns the layout's own root, not parent. Adding it by hand
    // afterwards keeps root as the inflated view either way.
    val root = inflater.inflate(R.layout.fragment_main, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }

    val adFrame = root.findViewById<FrameLayout>(R.id.adFrame)
      ?: throw missingView(root, R.id.adFrame)
    val bottomSheet = root.findViewById<View>(R.id.bottom_sheet)
      ?: throw missingView(root, R.id.bottom_sheet)
    // The dashboard and the stubs are looked up within bottomSheet only, so a view with the same
    // ID elsewhere under root is never found here.
    val dashboard = bottomSheet.findViewById<View>(R.id.view_dashboard)
      ?: throw missingView(bottomSheet, R.id.view_dashboard)
    val dashboardBinding = LayoutDashboardBottomSheetBinding(dashboard as DashboardBottomSheetView)
    // The ViewStubs are bound uninflated. Once a stub is inflated it removes itself from the
    // hierarchy, so each of these references serves a single inflate call.
    val stubDetail = bottomSheet.findViewById<ViewStub>(R.id.view_stub_detail)
      ?: throw missingView(bottomSheet, R.id.view_stub_detail)
    val stubDirections = bottomSheet.findViewById<ViewStub>(R.id.view_stub_directions)
      ?: throw missingView(bottomSheet, R.id.view_stub_directions)
    val stubMoreLabel = bottomSheet.findViewById<ViewStub>(R.id.view_stub_more_label)
      ?: throw missingView(bottomSheet, R.id.view_stub_more_label)
    val stubMoreRecent = bottomSheet.findViewById<ViewStub>(R.id.view_stub_more_recent)
      ?: throw missingView(bottomSheet, R.id.view_stub_more_recent)
    val stubSearch = bottomSheet.findViewById<ViewStub>(R.id.view_stub_search)
      ?: throw missingView(bottomSheet, R.id.view_stub_search)
    // The arguments are positional and must match the BottomSheetBinding constructor order. The
    // five stubs share the ViewStub type, so swapping two of them would still compile but bind the
    // wrong stubs.
    val bottomSheetBinding = BottomSheetBinding(
      bottomSheet as CoordinatorLayout,
      dashboardBinding,
      stubDetail,
      stubDirections,
      stubMoreLabel,
      stubMoreRecent,
      stubSearch,
    )

    val centerPoint = root.findViewById<ImageView>(R.id.img_center_point)
      ?: throw missingView(root, R.id.img_center_point)
    val animator = root.findViewById<ViewAnimator>(R.id.view_animator_main)
      ?: throw missingView(root, R.id.view_animator_main)
    val header = root.findViewById<FrameLayout>(R.id.view_header)
      ?: throw missingView(root, R.id.view_header)
    val mainAction = root.findViewById<View>(R.id.view_main_action)
      ?: throw missingView(root, R.id.view_main_action)
    // The three buttons are searched inside mainAction rather than root, and mainAction itself
    // must be a LinearLayout to pass the cast below.
    val btnInfo = mainAction.findViewById<ImageButton>(R.id.btn_info)
      ?: throw missingView(mainAction, R.id.btn_info)
    val btnNearMe = mainAction.findViewById<ImageButton>(R.id.btn_near_me)
      ?: throw missingView(mainAction, R.id.btn_near_me)
    val btnStop = mainAction.findViewById<LinearLayout>(R.id.btn_stop)
      ?: throw missingView(mainAction, R.id.btn_stop)
    val mainActionBinding = LayoutMainActionBinding(
      mainAction as LinearLayout,
      btnInfo,
      btnNearMe,
      btnStop,
    )

    // Each of these three custom views is wrapped in its own single-view binding, and the cast
    // fixes which widget class must sit at each ID.
    val navigate = root.findViewById<View>(R.id.view_navigate)
      ?: throw missingView(root, R.id.view_navigate)
    val navigationBinding = LayoutNavigationViewBinding(navigate as NavigationView)
    val permission = root.findViewById<View>(R.id.view_permission)
      ?: throw missingView(root, R.id.view_permission)
    val permissionBinding = LayoutPermissionViewBinding(permission as PermissionView)
    val pickLocation = root.findViewById<View>(R.id.view_pick_location)
      ?: throw missingView(root, R.id.view_pick_location)
    val pickLocationBinding = LayoutPickLocationViewBinding(pickLocation as PickLocationView)

    // The arguments are positional and some share a type (adFrame and header are both
    // FrameLayout), so their order must exactly match the FragmentMainBinding constructor.
    return FragmentMainBinding(
      root as ConstraintLayout,
      adFrame,
      bottomSheetBinding,
      centerPoint,
      animator,
      header,
      mainActionBinding,
      navigationBinding,
      permissionBinding,
      pickLocationBinding,
    )
  }

  // Error for a required child view that is absent from the given parent.
  private fun missingView(parent: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
}
