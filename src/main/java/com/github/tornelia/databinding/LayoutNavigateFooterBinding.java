/*
 * Wraps an already inflated footer view into a binding that exposes its buttons, labels and icon.
 * bind passes findViewById results by position, so its argument order must match the constructor's
 * parameter order. The two extra labels it receives are accepted but not kept as fields.
 */
package com.github.tornelia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;

public final class LayoutNavigateFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton extraButton;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageButton thirdButton;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout secondButton;

  /**
   * Ten views arrive besides the root, and eight of them are stored; firstExtraLabel and
   * secondExtraLabel are dropped after the call.
   */
  public LayoutNavigateFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull ImageButton firstButton,
      @NonNull ImageButton thirdButton, @NonNull ImageButton extraButton,
      @NonNull TextView firstExtraLabel, @NonNull TextView firstLabel,
      @NonNull TextView secondExtraLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull ConstraintLayout secondButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstButton = firstButton;
    this.thirdButton = thirdButton;
    this.extraButton = extraButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigateFooterBinding bind(@NonNull View root) {
    // The root must be a LinearLayout. The ten lookups fill the parameters in order, so btn_arrow
    // becomes icon, tv_title becomes thirdLabel and view_expand becomes secondButton. No lookup is
    // checked for null, so a missing ID leaves that field null.
    return new LayoutNavigateFooterBinding((LinearLayout) root, root.findViewById(R.id.btn_arrow),
        root.findViewById(R.id.btn_end), root.findViewById(R.id.btn_play_or_pause),
        root.findViewById(R.id.btn_refresh), root.findViewById(R.id.label_end),
        root.findViewById(R.id.label_play_or_pause), root.findViewById(R.id.label_refresh),
        root.findViewById(R.id.tv_summary), root.findViewById(R.id.tv_title),
        root.findViewById(R.id.view_expand));
  }
}
