package com.github.tornelia.core.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar with a back button and a title in a RelativeLayout root. ActivitySubBinding embeds it as
 * its toolbar field.
 */
public final class ViewToolbarBinding implements ViewBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView titleText;

    public ViewToolbarBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageButton imageButton, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.backButton = imageButton;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
