/*
 * Wraps the dialog_loading layout, whose root is a FrameLayout and which exposes no child views.
 * inflate always inflates without attaching, then adds the root itself when attachToParent is
 * true.
 */
package com.github.tornelia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.core.R;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public DialogLoadingBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogLoadingBinding((FrameLayout) root);
    }
}
