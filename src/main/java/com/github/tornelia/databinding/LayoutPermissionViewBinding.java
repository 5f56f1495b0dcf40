/*
 * Binding whose only member is a PermissionView root supplied by the caller; getRoot returns it
 * unchanged, and no child views are held.
 */
package com.github.tornelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.ui.widget.PermissionView;

public final class LayoutPermissionViewBinding implements ViewBinding {
  @NonNull
  public final PermissionView rootView;

  public LayoutPermissionViewBinding(@NonNull PermissionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
