/*
 * Inflates the recent panel into a given parent, which serves as root, and binds its ad frame, two
 * buttons, recent list and empty view.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;

public final class LayoutMoreRecentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyViewBinding emptyView;

  public LayoutMoreRecentBinding(@NonNull View rootView, @NonNull FrameLayout contentFrame,
      @NonNull ImageButton button1, @NonNull ImageButton button2,
      @NonNull RecyclerView recyclerView, @NonNull EmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.button1 = button1;
    this.button2 = button2;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreRecentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The views attach to parent, so they are found on parent rather than on a returned root.
    inflater.inflate(R.layout.layout_more_recent, parent);
    // button1 is btn_clear_all and button2 is btn_close, so close is the second button here but
    // the first in the labels panel.
    return new LayoutMoreRecentBinding(parent, parent.findViewById(R.id.adFrame),
        parent.findViewById(R.id.btn_clear_all), parent.findViewById(R.id.btn_close),
        parent.findViewById(R.id.rv_recent), EmptyViewBinding.bind(parent.findViewById(R.id.view_empty)));
  }
}
