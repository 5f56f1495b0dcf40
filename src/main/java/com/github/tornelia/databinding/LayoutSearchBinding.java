package com.github.tornelia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutSearchBinding implements ViewBinding {
    /**
     * The root is typed as plain View, so any container-specific call needs a cast.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * searchText and suggestionRecyclerView are accepted but not stored. titleText, searchText and
     * subtitleText are all TextViews, so a misordered call compiles but binds the wrong view.
     */
    public LayoutSearchBinding(@NonNull View rootView, @NonNull FrameLayout container,
                               @NonNull TextView titleText, @NonNull TextView searchText, @NonNull RecyclerView suggestionRecyclerView,
                               @NonNull TextView subtitleText, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
