/*
 * Implements ViewBinding with a single getRoot method and no stored views.
 */
package com.github.tornelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMoreRecentBottomSheetBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
