package com.github.tornelia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.core.widget.ItemSettings;

/**
 * Five ItemSettings rows under a LinearLayout root. The fields are final and assigned only in the
 * constructor.
 */
public final class DialogBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemSettings itemSettings1;

  @NonNull
  public final ItemSettings itemSettings2;

  @NonNull
  public final ItemSettings itemSettings3;

  @NonNull
  public final ItemSettings itemSettings4;

  @NonNull
  public final ItemSettings itemSettings5;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public DialogBillBinding(@NonNull LinearLayout rootView, @NonNull ItemSettings itemSettings1,
      @NonNull ItemSettings itemSettings2, @NonNull ItemSettings itemSettings3,
      @NonNull ItemSettings itemSettings4, @NonNull ItemSettings itemSettings5,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.itemSettings1 = itemSettings1;
    this.itemSettings2 = itemSettings2;
    this.itemSettings3 = itemSettings3;
    this.itemSettings4 = itemSettings4;
    this.itemSettings5 = itemSettings5;
  }
}
