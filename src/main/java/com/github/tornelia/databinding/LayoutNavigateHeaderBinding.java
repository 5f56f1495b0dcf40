/*
 * View binding for a navigation header that already exists in a view hierarchy. bind takes its
 * LinearLayout root and finds the two chronometers, the mode icon and the three text views by id.
 * It has no inflate method, so the header must be inflated, for example through an include, before
 * bind is called.
 */
package com.github.tornelia.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;

/**
 * The navigation header: mode icon, time since the route started, status, time since it was paused,
 * distance travelled and speed.
 */
public final class LayoutNavigateHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView imgIconMode;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  /**
   * tvTime is a Chronometer despite its text-view name, so it counts time itself once started.
   */
  @NonNull
  public final Chronometer tvTime;

  public LayoutNavigateHeaderBinding(@NonNull LinearLayout rootView, @NonNull Chronometer chronometer,
      @NonNull ImageView imgIconMode, @NonNull TextView tvPercent, @NonNull TextView tvSpeed,
      @NonNull TextView tvStatus, @NonNull Chronometer tvTime) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.imgIconMode = imgIconMode;
    this.tvPercent = tvPercent;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigateHeaderBinding bind(@NonNull View root) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutNavigateHeaderBinding((LinearLayout) root, root.findViewById(R.id.chronometer),
        root.findViewById(R.id.img_icon_mode), root.findViewById(R.id.tv_percent),
        root.findViewById(R.id.tv_speed), root.findViewById(R.id.tv_status),
        root.findViewById(R.id.tv_time));
  }
}
