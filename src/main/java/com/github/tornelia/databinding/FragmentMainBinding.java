/*
 * Gathers the main fragment's ConstraintLayout root, two frames, center image and view animator
 * into final fields. It also holds the bottom sheet binding and four nested layout bindings. Only
 * a constructor is declared, so the caller finds every view and passes it in the exact parameter
 * order.
 */
package com.github.tornelia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Nested bindings expose their own getRoot, so the sheet's views are reached through bottomSheet
   * rather than directly on this class.
   */
  @NonNull
  public final BottomSheetBinding bottomSheet;

  @NonNull
  public final ImageView imgCenterPoint;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LayoutMainActionBinding mainActionLayout;

  @NonNull
  public final LayoutNavigationViewBinding navigationLayout;

  @NonNull
  public final LayoutPermissionViewBinding permissionLayout;

  @NonNull
  public final LayoutPickLocationViewBinding pickLocationLayout;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Some arguments are stored under other names: contentFrame becomes adFrame and logoImage
   * becomes imgCenterPoint. Because both frames share a type, swapping the second and sixth
   * arguments would quietly exchange adFrame and adContainer.
   */
  public FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull BottomSheetBinding bottomSheet,
      @NonNull ImageView logoImage, @NonNull ViewAnimator animator,
      @NonNull FrameLayout adContainer, @NonNull LayoutMainActionBinding mainActionLayout,
      @NonNull LayoutNavigationViewBinding navigationLayout,
      @NonNull LayoutPermissionViewBinding permissionLayout,
      @NonNull LayoutPickLocationViewBinding pickLocationLayout) {
    this.rootView = rootView;
    this.adFrame = contentFrame;
    this.bottomSheet = bottomSheet;
    this.imgCenterPoint = logoImage;
    this.animator = animator;
    this.adContainer = adContainer;
    this.mainActionLayout = mainActionLayout;
    this.navigationLayout = navigationLayout;
    this.permissionLayout = permissionLayout;
    this.pickLocationLayout = pickLocationLayout;
  }
}
