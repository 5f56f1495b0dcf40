/*
 * Inflates a list header row and keeps its title, action text and divider as final fields.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;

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

  public ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // subtitleText is bound to tv_action, and divider to the view whose id is view.
    return new ItemHeaderBinding((ConstraintLayout) root, root.findViewById(R.id.tv_title),
        root.findViewById(R.id.tv_action), root.findViewById(R.id.view));
  }
}
