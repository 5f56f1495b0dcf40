package com.github.tornelia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * animationView is a Lottie LottieAnimationView, so playback is driven through that reference and
 * not through a plain ImageView.
 */
public final class DialogSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LottieAnimationView animationView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two ImageButton and two TextView parameters sit in same-typed pairs. Swapping either pair
   * compiles silently and crosses the fields.
   */
  public DialogSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.animationView = animationView;
  }
}
