package com.github.tornelia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.core.widget.MultipleColorTextView;

/**
 * labelText is a MultipleColorTextView, so callers use that type's API. countText is an ordinary
 * TextView.
 */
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

  /**
   * Every argument is stored. getRoot() hands back the ConstraintLayout root widened to View.
   */
  public ItemLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull MultipleColorTextView labelText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.countText = countText;
  }
}
