/*
 * Inflates one favorite list item and holds its delete button, divider, title text and summary
 * text as final fields.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;

public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public ItemFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton favoriteButton, @NonNull View divider, @NonNull ImageView extraImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /** The item's icon is not read, so not bound. */
  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent generate layout params for the
    // root. The root is then added by hand, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // favoriteButton is btn_delete and subtitleText is tv_summary. The null fills the icon slot,
    // which the constructor never assigns.
    return new ItemFavoriteBinding((ConstraintLayout) root, root.findViewById(R.id.btn_delete),
        root.findViewById(R.id.divider), null, root.findViewById(R.id.tv_title),
        root.findViewById(R.id.tv_summary));
  }
}
