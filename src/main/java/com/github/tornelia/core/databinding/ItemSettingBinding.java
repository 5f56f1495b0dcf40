/*
 * Holds typed references to the views of the item_setting layout, whose root is a
 * ConstraintLayout. inflate creates the layout, optionally attaches it, then finds each child by
 * id and passes them to the constructor by position. Each field therefore gets its value from the
 * argument order, not from the parameter names.
 */
package com.github.tornelia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.core.R;

public final class ItemSettingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RadioButton radioBtn;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;
    @NonNull
    public final SwitchCompat switchBtn;
    @NonNull
    public final TextView status;

    /**
     * Parameter names do not match the fields: the sixth argument (R.id.status) goes to status and
     * the ninth (R.id.title) goes to title. The fourth (R.id.line) goes to line.
     */
    public ItemSettingBinding(@NonNull View rootView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull View divider, @NonNull RadioButton radioButton, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull SwitchCompat switchCompat, @NonNull TextView summaryView, @NonNull FrameLayout contentFrameView, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.container = constraintLayout;
        this.icon = imageView;
        this.line = divider;
        this.radioBtn = radioButton;
        this.status = titleView;
        this.summary = subtitleView;
        this.switchBtn = switchCompat;
        this.title = summaryView;
        this.contentFrame = contentFrameView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is cast to ConstraintLayout and passed twice, as rootView and as container.
        // contentFrame is looked up by R.id.widget_frame.
        return new ItemSettingBinding(root, (ConstraintLayout) root, root.findViewById(R.id.icon), root.findViewById(R.id.line),
                root.findViewById(R.id.radio_btn), root.findViewById(R.id.status), root.findViewById(R.id.summary),
                root.findViewById(R.id.switch_btn), root.findViewById(R.id.title), root.findViewById(R.id.widget_frame),
                root.findViewById(R.id.text_layout));
    }
}
