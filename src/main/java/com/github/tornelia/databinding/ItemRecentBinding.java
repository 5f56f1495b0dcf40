/*
 * View binding for the item_recent row. inflate builds the row from its layout, attaches it only
 * when asked, and looks up the icon, summary and title views by id. getRoot returns the
 * LinearLayout root, which callers use as the item view.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;

/**
 * One recent row: an icon, a title and a summary in a clickable LinearLayout root.
 */
public final class ItemRecentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  public ItemRecentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated detached, then added by hand when asked, so the parent is used
    // for layout params either way.
    View root = inflater.inflate(R.layout.item_recent, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    // The views are looked up under the new row only, so ids elsewhere in the parent cannot match.
    return new ItemRecentBinding((LinearLayout) root, root.findViewById(R.id.img_icon),
        root.findViewById(R.id.tv_summary), root.findViewById(R.id.tv_title));
  }
}
