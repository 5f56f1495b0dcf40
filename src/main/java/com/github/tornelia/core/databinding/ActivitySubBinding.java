package com.github.tornelia.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Sub-activity layout: a LinearLayout root holding a nested toolbar binding and a FrameLayout
 * container.
 */
public final class ActivitySubBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ViewToolbarBinding toolbar;

    public ActivitySubBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ViewToolbarBinding viewToolbarBinding) {
        this.rootView = linearLayout;
        this.container = frameLayout;
        this.toolbar = viewToolbarBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
