package com.github.tornelia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.tornelia.core.widget.ItemSettings;

public final class LayoutPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemSettings firstItem;

  @NonNull
  public final ItemSettings secondItem;

  /**
   * animationView is accepted but not stored. Both items are ItemSettings, so swapping them
   * compiles but exchanges first and second.
   */
  public LayoutPermissionBinding(@NonNull LinearLayout rootView, @NonNull ItemSettings firstItem,
      @NonNull ItemSettings secondItem, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
