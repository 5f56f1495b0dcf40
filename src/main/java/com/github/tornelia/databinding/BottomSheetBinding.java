/*
 * Holds the coordinator root of a bottom sheet, the nested dashboard sheet binding and five
 * ViewStub placeholders. The caller supplies all of them through the constructor. No inflate or
 * bind method is declared, so whoever constructs it must already have found each view.
 */
package com.github.tornelia.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LayoutDashboardBottomSheetBinding dashboardSheet;

  /**
   * Inflating a ViewStub replaces it in its parent with the inflated layout, so afterwards this
   * reference no longer sits in the hierarchy.
   */
  @NonNull
  public final ViewStub viewStubDetail;

  @NonNull
  public final ViewStub viewStubDirections;

  @NonNull
  public final ViewStub viewStubMoreLabel;

  @NonNull
  public final ViewStub viewStubMoreRecent;

  @NonNull
  public final ViewStub viewStubSearch;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public BottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutDashboardBottomSheetBinding dashboardSheet, @NonNull ViewStub viewStubDetail,
      @NonNull ViewStub viewStubDirections, @NonNull ViewStub viewStubMoreLabel, @NonNull ViewStub viewStubMoreRecent,
      @NonNull ViewStub viewStubSearch) {
    this.rootView = rootView;
    this.dashboardSheet = dashboardSheet;
    this.viewStubDetail = viewStubDetail;
    this.viewStubDirections = viewStubDirections;
    this.viewStubMoreLabel = viewStubMoreLabel;
    this.viewStubMoreRecent = viewStubMoreRecent;
    this.viewStubSearch = viewStubSearch;
  }
}
