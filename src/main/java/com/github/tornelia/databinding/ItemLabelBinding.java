/*
 * Inflates a label row and holds its icon, its multi-colored label text and its count text as
 * final fields.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;
import com.github.tornelia.core.widget.MultipleColorTextView;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MultipleColorTextView labelText;

  @NonNull
  public final TextView countText;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public ItemLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull MultipleColorTextView labelText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.countText = countText;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added with addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The ids cross over the names: labelText is tv_summary and countText is tv_title.
    return new ItemLabelBinding((ConstraintLayout) root, root.findViewById(R.id.img_icon),
        root.findViewById(R.id.tv_summary), root.findViewById(R.id.tv_title));
  }
}
