/*
 * Holds typed references to a toolbar view whose root is a RelativeLayout holding a back
 * ImageButton and a title TextView. It has no inflate method: bind wraps a view that is already
 * inflated. ActivitySubBinding.inflate calls it with the view found by R.id.view_toolbar.
 */
package com.github.tornelia.core.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.core.R;

public final class ViewToolbarBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvTitle;

    public ViewToolbarBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageButton imageButton, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.btnBack = imageButton;
        this.tvTitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToolbarBinding bind(@NonNull View rootView) {
        return new ViewToolbarBinding((RelativeLayout) rootView, rootView.findViewById(R.id.btn_back),
                rootView.findViewById(R.id.tv_title));
    }
}
