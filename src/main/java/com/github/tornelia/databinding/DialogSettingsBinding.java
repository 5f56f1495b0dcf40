/*
 * Binds the settings dialog: a ConstraintLayout root, two image buttons, two texts and a Lottie
 * animation view. inflate finds each view by id, and the constructor stores them under field names
 * that differ from the ids.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.tornelia.R;

public final class DialogSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView labelSetting;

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
   * The titleText argument is stored as labelSetting. Argument order, not name, decides which
   * field each argument fills.
   */
  public DialogSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.labelSetting = titleText;
    this.messageText = messageText;
    this.animationView = animationView;
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings, parent, attachToParent);
    // btn_minus maps to firstButton, btn_plus to secondButton, tv_value to messageText and
    // view_lottie to animationView. The root must be a ConstraintLayout for the cast to succeed.
    return new DialogSettingsBinding((ConstraintLayout) root, root.findViewById(R.id.btn_minus),
        root.findViewById(R.id.btn_plus), root.findViewById(R.id.label_setting),
        root.findViewById(R.id.tv_value), root.findViewById(R.id.view_lottie));
  }
}
