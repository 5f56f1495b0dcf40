/*
 * View binding for layout_detail. inflate adds the layout's children straight into the given
 * parent and then finds every button, text view, image and the ad frame by searching that parent,
 * so rootView is the parent itself. Callers must therefore use inflate before reading any field,
 * and the parent should hold no other views with the same ids.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;

/**
 * layout_detail, a merge layout inflated into the detail sheet, which is its root.
 */
public final class LayoutDetailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDirections;

  @NonNull
  public final Button btnEditLocation;

  @NonNull
  public final Button btnTeleport;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final TextView labelFavorite;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewFavorite;

  /**
   * Stores views that were already found; it inflates nothing and checks nothing.
   */
  public LayoutDetailBinding(@NonNull View rootView, @NonNull FrameLayout adFrame,
      @NonNull Button btnClose, @NonNull Button btnDirections, @NonNull Button btnEditLocation,
      @NonNull Button btnTeleport, @NonNull ImageView imgFavorite, @NonNull TextView labelFavorite,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvLatitude,
      @NonNull TextView tvLongitude, @NonNull TextView tvTitle, @NonNull LinearLayout viewFavorite) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnClose = btnClose;
    this.btnDirections = btnDirections;
    this.btnEditLocation = btnEditLocation;
    this.btnTeleport = btnTeleport;
    this.imgFavorite = imgFavorite;
    this.labelFavorite = labelFavorite;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvTitle = tvTitle;
    this.viewFavorite = viewFavorite;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, not a view created from the layout.
    return rootView;
  }

  @NonNull
  public static LayoutDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a parent and no attach flag, the inflater adds the layout's views to the parent and
    // returns the parent.
    inflater.inflate(R.layout.layout_detail, parent);
    // Every lookup runs over the whole parent, so if the parent already held a view with one of
    // these ids, findViewById could return that view instead of the new one.
    return new LayoutDetailBinding(parent, parent.findViewById(R.id.adFrame),
        parent.findViewById(R.id.btn_close), parent.findViewById(R.id.btn_directions),
        parent.findViewById(R.id.btn_edit_location), parent.findViewById(R.id.btn_teleport),
        parent.findViewById(R.id.img_favorite), parent.findViewById(R.id.label_favorite),
        parent.findViewById(R.id.tv_address), parent.findViewById(R.id.tv_distance),
        parent.findViewById(R.id.tv_latitude), parent.findViewById(R.id.tv_longitude),
        parent.findViewById(R.id.tv_title), parent.findViewById(R.id.view_favorite));
  }
}
