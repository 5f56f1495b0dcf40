/*
 * Inflates the permission layout and exposes its two settings items as btnMock and btnPermission.
 * The animation view is looked up and passed to the constructor but is not stored, so callers can
 * reach it only through the root.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.tornelia.R;
import com.github.tornelia.core.widget.ItemSettings;

public final class LayoutPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemSettings btnMock;

  @NonNull
  public final ItemSettings btnPermission;

  /**
   * Arguments arrive in the order inflate passes them: btn_mock first, btn_permission second and
   * view_animation last.
   */
  public LayoutPermissionBinding(@NonNull LinearLayout rootView, @NonNull ItemSettings firstItem,
      @NonNull ItemSettings secondItem, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.btnMock = firstItem;
    this.btnPermission = secondItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and is added only when attachToParent is true, so parent may
    // be null only when that flag is false.
    View root = inflater.inflate(R.layout.layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LayoutPermissionBinding((LinearLayout) root, root.findViewById(R.id.btn_mock),
        root.findViewById(R.id.btn_permission), root.findViewById(R.id.view_animation));
  }
}
