/*
 * Binds the bill dialog's LinearLayout root and five ItemSettings rows. inflate looks each row up
 * by id and hands them to the constructor in a fixed order. The constructor keeps the root and the
 * rows as final fields.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;
import com.github.tornelia.core.widget.ItemSettings;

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

  /**
   * The trailing TextView is not assigned, so only the root and the five rows become fields.
   */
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

  @NonNull
  public static DialogBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bill, parent, attachToParent);
    // Rows are passed in id-name order, not by coin value: itemSettings1 is action_coin_10,
    // itemSettings3 is action_coin_2, itemSettings4 is action_coin_20 and itemSettings5 is
    // action_remove.
    return new DialogBillBinding((LinearLayout) root, root.findViewById(R.id.action_coin_10),
        root.findViewById(R.id.action_coin_15), root.findViewById(R.id.action_coin_2),
        root.findViewById(R.id.action_coin_20), root.findViewById(R.id.action_remove),
        root.findViewById(R.id.tv_title));
  }
}
