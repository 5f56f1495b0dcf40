/*
 * Binding whose only member is a NavigationView root supplied by the caller; getRoot returns it
 * unchanged, and no child views are held.
 */
package com.github.tornelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.ui.widget.NavigationView;

public final class LayoutNavigationViewBinding implements ViewBinding {
  @NonNull
  public final NavigationView rootView;

  public LayoutNavigationViewBinding(@NonNull NavigationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
