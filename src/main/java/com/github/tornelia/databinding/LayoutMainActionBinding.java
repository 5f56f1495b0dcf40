/*
 * Holds the main action bar's LinearLayout root, two image buttons and an inner button layout, all
 * passed in by the caller.
 */
package com.github.tornelia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMainActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No inflate or bind method is declared here, so the views must already exist and be passed in
   * this order.
   */
  public LayoutMainActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonLayout = buttonLayout;
  }
}
