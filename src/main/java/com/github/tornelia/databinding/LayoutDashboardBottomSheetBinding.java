/*
 * Wraps a DashboardBottomSheetView as a binding root; the caller supplies it through the
 * constructor and getRoot returns it.
 */
package com.github.tornelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.ui.bottomsheet.DashboardBottomSheetView;

public final class LayoutDashboardBottomSheetBinding implements ViewBinding {
  @NonNull
  public final DashboardBottomSheetView rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public LayoutDashboardBottomSheetBinding(@NonNull DashboardBottomSheetView rootView) {
    this.rootView = rootView;
  }
}
