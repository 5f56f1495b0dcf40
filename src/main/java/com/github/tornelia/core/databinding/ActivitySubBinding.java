/*
 * Holds typed references to the activity_sub layout: a LinearLayout root, the FrameLayout with id
 * container, and a nested toolbar binding. inflate builds the layout and passes the views it finds
 * by id to the constructor; the toolbar part is handed to ViewToolbarBinding.bind.
 */
package com.github.tornelia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.core.R;

public final class ActivitySubBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ViewToolbarBinding viewToolbar;

    public ActivitySubBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ViewToolbarBinding viewToolbarBinding) {
        this.rootView = linearLayout;
        this.container = frameLayout;
        this.viewToolbar = viewToolbarBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no parent layout params, and the caller
        // must attach getRoot itself.
        View root = inflater.inflate(R.layout.activity_sub, null, false);
        return new ActivitySubBinding((LinearLayout) root, root.findViewById(R.id.container),
                ViewToolbarBinding.bind(root.findViewById(R.id.view_toolbar)));
    }
}
