package com.github.tornelia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.core.widget.MultipleColorTextView;

/**
 * rootView is plain View. The ConstraintLayout reference is the separate contentLayout field.
 */
public final class LayoutDirectionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton firstButton;

  /**
   * actionButton is a Button, unlike the three ImageButton fields declared around it.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * There are sixteen positional arguments with runs of same-typed neighbours: ImageButtons,
   * TextViews and LinearLayouts. A misplaced argument still compiles but binds the wrong view to a
   * field.
   */
  public LayoutDirectionsBinding(@NonNull View rootView, @NonNull FrameLayout contentFrame,
      @NonNull ImageButton backButton, @NonNull ImageButton firstButton,
      @NonNull Button actionButton, @NonNull ImageButton moreButton,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView extraText1,
      @NonNull TextView extraText2, @NonNull MultipleColorTextView extraLabel,
      @NonNull TextView textView3, @NonNull LinearLayout extraLayout,
      @NonNull LinearLayout bodyLayout, @NonNull FrameLayout footerFrame,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.backButton = backButton;
    this.firstButton = firstButton;
    this.actionButton = actionButton;
    this.moreButton = moreButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.bodyLayout = bodyLayout;
    this.footerFrame = footerFrame;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
