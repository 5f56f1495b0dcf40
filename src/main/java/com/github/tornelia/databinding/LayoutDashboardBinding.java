/*
 * Inflates the dashboard content straight into a given parent. It binds the ad frame, recent
 * header, three label views, recent list, search text and empty view. The parent itself becomes
 * the root, so getRoot returns the container the caller passed in. Every child is looked up on
 * that parent after inflation.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;
import com.github.tornelia.ui.widget.HeaderView;
import com.github.tornelia.ui.widget.LabelView;

public final class LayoutDashboardBinding implements ViewBinding {
  /**
   * Typed as View because it holds the caller's parent, not a root created here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LabelView labelView1;

  @NonNull
  public final LabelView labelView2;

  @NonNull
  public final LabelView labelView3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EmptyViewBinding emptyView;

  public LayoutDashboardBinding(@NonNull View rootView, @NonNull FrameLayout contentFrame,
      @NonNull HeaderView headerView, @NonNull LabelView labelView1,
      @NonNull LabelView labelView2, @NonNull LabelView labelView3,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull EmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.headerView = headerView;
    this.labelView1 = labelView1;
    this.labelView2 = labelView2;
    this.labelView3 = labelView3;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Two-argument inflate with a non-null parent attaches the inflated views to it. Calling
    // inflate twice on one parent therefore adds a second copy, and each lookup returns the first
    // match it finds.
    inflater.inflate(R.layout.layout_dashboard, parent);
    // labelView1, labelView2 and labelView3 are label_home, label_more and label_work in that
    // order. headerView is header_recent and titleText is tv_search.
    return new LayoutDashboardBinding(parent, parent.findViewById(R.id.adFrame),
        parent.findViewById(R.id.header_recent), parent.findViewById(R.id.label_home),
        parent.findViewById(R.id.label_more), parent.findViewById(R.id.label_work),
        parent.findViewById(R.id.rv_recent), parent.findViewById(R.id.tv_search),
        EmptyViewBinding.bind(parent.findViewById(R.id.view_empty)));
  }
}
