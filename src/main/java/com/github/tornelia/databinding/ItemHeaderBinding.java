package com.github.tornelia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A header row with a title, a subtitle and a divider under a ConstraintLayout root.
 */
public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each argument maps one-to-one onto the field of the same name.
   */
  public ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
