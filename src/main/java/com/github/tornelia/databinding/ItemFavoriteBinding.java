package com.github.tornelia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The divider is kept as a plain View because only its View API is needed through this type.
 */
public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * titleText and subtitleText share the TextView type and sit side by side, so argument order
   * alone decides which field gets which view.
   */
  public ItemFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton favoriteButton, @NonNull View divider, @NonNull ImageView extraImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
