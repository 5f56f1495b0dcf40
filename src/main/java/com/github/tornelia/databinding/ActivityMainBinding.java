/*
 * Inflates the main activity layout with no parent and exposes its LinearLayout root through
 * getRoot.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Keeps only the root; the fragment container passed second is not stored in a field.
   */
  public ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached tree that the caller must attach, and a root that is not a
    // LinearLayout makes the cast throw ClassCastException.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.fragment_container));
  }
}
