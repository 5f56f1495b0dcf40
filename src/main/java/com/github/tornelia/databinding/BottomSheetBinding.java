package com.github.tornelia.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a CoordinatorLayout. dashboardSheet is a nested binding, so the sheet's own view is
 * reached as dashboardSheet.rootView.
 */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutDashboardBottomSheetBinding dashboardSheet;

  /**
   * Once a ViewStub is inflated it leaves the hierarchy, so these fields then refer to detached
   * stubs. Keep the View that inflate() returns instead.
   */
  @NonNull
  public final ViewStub viewStub1;

  @NonNull
  public final ViewStub viewStub2;

  @NonNull
  public final ViewStub viewStub3;

  @NonNull
  public final ViewStub viewStub4;

  @NonNull
  public final ViewStub viewStub5;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public BottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutDashboardBottomSheetBinding dashboardSheet, @NonNull ViewStub viewStub1,
      @NonNull ViewStub viewStub2, @NonNull ViewStub viewStub3, @NonNull ViewStub viewStub4,
      @NonNull ViewStub viewStub5) {
    this.rootView = rootView;
    this.dashboardSheet = dashboardSheet;
    this.viewStub1 = viewStub1;
    this.viewStub2 = viewStub2;
    this.viewStub3 = viewStub3;
    this.viewStub4 = viewStub4;
    this.viewStub5 = viewStub5;
  }
}
