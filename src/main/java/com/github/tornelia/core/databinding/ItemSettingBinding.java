package com.github.tornelia.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Setting row binding with every control: icon, radio button, toggle, title, subtitle, summary and
 * a content frame.
 */
public final class ItemSettingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in a different order from the field declarations. When calling, match each
     * argument by type and name.
     */
    public ItemSettingBinding(@NonNull View rootView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull View divider, @NonNull RadioButton radioButton, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull SwitchCompat switchCompat, @NonNull TextView summaryView, @NonNull FrameLayout contentFrameView, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.container = constraintLayout;
        this.icon = imageView;
        this.divider = divider;
        this.radioButton = radioButton;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.toggle = switchCompat;
        this.summaryText = summaryView;
        this.contentFrame = contentFrameView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
