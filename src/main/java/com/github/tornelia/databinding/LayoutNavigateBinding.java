package com.github.tornelia.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the nested footer and header as their own bindings, so their child views are reached
 * through footer and header, not from this class directly.
 */
public final class LayoutNavigateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final LayoutNavigateFooterBinding footer;

  @NonNull
  public final LayoutNavigateHeaderBinding header;

  public LayoutNavigateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton button, @NonNull LayoutNavigateFooterBinding footer,
      @NonNull LayoutNavigateHeaderBinding header) {
    this.rootView = rootView;
    this.button = button;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
