package com.github.tornelia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The root is a Google Mobile Ads NativeAdView. It is the only reference this binding keeps, so
 * child views are reached through it.
 */
public final class LayoutNativeAdAnimatorBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public LayoutNativeAdAnimatorBinding(@NonNull NativeAdView rootView,
      @NonNull TextView extraText1, @NonNull ImageView extraImage,
      @NonNull TextView extraText2, @NonNull TextView extraText3, @NonNull MediaView extraMedia,
      @NonNull TextView extraText4, @NonNull RatingBar ratingBar, @NonNull TextView extraText5,
      @NonNull ViewAnimator extraAnimator) {
    this.rootView = rootView;
  }
}
