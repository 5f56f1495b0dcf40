/*
 * Inflates a native ad layout whose root is a Google Mobile Ads NativeAdView and exposes that root
 * as the only field.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNativeAdAnimatorBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  /**
   * Returns NativeAdView rather than View, so callers get the ad view without a cast.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Only the root is stored. The advertiser, icon, call-to-action, headline, media, price, stars,
   * store and animator views are looked up but not kept.
   */
  public LayoutNativeAdAnimatorBinding(@NonNull NativeAdView rootView,
      @NonNull TextView extraText1, @NonNull ImageView extraImage,
      @NonNull TextView extraText2, @NonNull TextView extraText3, @NonNull MediaView extraMedia,
      @NonNull TextView extraText4, @NonNull RatingBar ratingBar, @NonNull TextView extraText5,
      @NonNull ViewAnimator extraAnimator) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutNativeAdAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Built detached with no parent. The root must be a NativeAdView for the cast to succeed.
    View root = inflater.inflate(R.layout.layout_native_ad_animator, null, false);
    return new LayoutNativeAdAnimatorBinding((NativeAdView) root,
        root.findViewById(R.id.ad_advertiser), root.findViewById(R.id.ad_app_icon),
        root.findViewById(R.id.ad_call_to_action), root.findViewById(R.id.ad_headline),
        root.findViewById(R.id.ad_media), root.findViewById(R.id.ad_price),
        root.findViewById(R.id.ad_stars), root.findViewById(R.id.ad_store),
        root.findViewById(R.id.ad_view_animator));
  }
}
