/*
 * Inflates the navigate layout and binds its button together with header and footer bindings built
 * from the included views. inflate first inflates without attaching and only then adds the root to
 * parent when asked, so one path serves both the attached and the detached case.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;

public final class LayoutNavigateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final LayoutNavigateFooterBinding footer;

  @NonNull
  public final LayoutNavigateHeaderBinding header;

  public LayoutNavigateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton button, @NonNull LayoutNavigateFooterBinding footer,
      @NonNull LayoutNavigateHeaderBinding header) {
    this.rootView = rootView;
    this.button = button;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the layout params resolve against parent
    // without adding the view. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root must be a CoordinatorLayout. The footer and header subtrees are handed to their own
    // bind methods, which cast them and search only inside them.
    return new LayoutNavigateBinding((CoordinatorLayout) root, root.findViewById(R.id.btn_near_me),
        LayoutNavigateFooterBinding.bind(root.findViewById(R.id.view_navigate_footer)),
        LayoutNavigateHeaderBinding.bind(root.findViewById(R.id.view_navigate_header)));
  }
}
