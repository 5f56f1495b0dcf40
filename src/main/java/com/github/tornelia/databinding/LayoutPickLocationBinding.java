/*
 * Inflates the pick-location layout and binds the buttons and text views that callers use to show
 * and confirm a place. inflate passes thirteen findViewById results by position. The constructor
 * keeps six of them as fields and drops the guideline, the three labels, the two rows and the
 * content layout.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;

public final class LayoutPickLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order must match inflate's lookup order. By position, tv_address fills
   * addressText, tv_latitude fills subtitleText and tv_longitude fills titleText.
   */
  public LayoutPickLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button negativeButton, @NonNull ImageButton backButton,
      @NonNull Button positiveButton, @NonNull Guideline guideline,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView addressText, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.backButton = backButton;
    this.positiveButton = positiveButton;
    this.addressText = addressText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pick_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root must be a ConstraintLayout. Each lookup's view type is inferred from its parameter,
    // so an ID that belongs to a different widget class fails here with ClassCastException.
    return new LayoutPickLocationBinding((ConstraintLayout) root, root.findViewById(R.id.btn_cancel),
        root.findViewById(R.id.btn_near_me), root.findViewById(R.id.btn_save),
        root.findViewById(R.id.guideline), root.findViewById(R.id.label_address),
        root.findViewById(R.id.label_latitude), root.findViewById(R.id.label_longitude),
        root.findViewById(R.id.tv_address), root.findViewById(R.id.tv_latitude),
        root.findViewById(R.id.tv_longitude), root.findViewById(R.id.view_latitude),
        root.findViewById(R.id.view_longitude), root.findViewById(R.id.view_place));
  }
}
