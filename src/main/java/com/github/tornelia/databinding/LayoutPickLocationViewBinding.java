/*
 * Binding whose only member is a PickLocationView root supplied by the caller; getRoot returns it
 * unchanged, and no child views are held.
 */
package com.github.tornelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.ui.widget.PickLocationView;

public final class LayoutPickLocationViewBinding implements ViewBinding {
  @NonNull
  public final PickLocationView rootView;

  public LayoutPickLocationViewBinding(@NonNull PickLocationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
