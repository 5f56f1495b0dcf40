/*
 * Inflates the search layout straight into a caller's container and binds the ad frame, texts and
 * animation found there. Unlike the other inflate methods, this binding's root is the parent
 * itself instead of the inflated view. All lookups search the parent's whole subtree.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.tornelia.R;

public final class LayoutSearchBinding implements ViewBinding {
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

    /** Inflates layout_search into the sheet; search field and suggestions are not read, so not bound. */
    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent at once, so parent already holds them when the lookups run.
        inflater.inflate(R.layout.layout_search, parent);
        // By parameter order, btn_choose_on_map fills titleText, tv_cancel fills subtitleText and
        // view_coming_soon fills animationView.
        return new LayoutSearchBinding(parent, parent.findViewById(R.id.adFrame),
                parent.findViewById(R.id.btn_choose_on_map), null, null,
                parent.findViewById(R.id.tv_cancel), parent.findViewById(R.id.view_coming_soon));
    }

}
