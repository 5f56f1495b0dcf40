/*
 * Wraps an already inflated FrameLayout as a binding with no child views.
 */
package com.github.tornelia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public EmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Casts without a type check, so any view that is not a FrameLayout throws ClassCastException.
   * The dashboard and list bindings pass their view_empty child here.
   */
  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    return new EmptyViewBinding((FrameLayout) rootView);
  }
}
