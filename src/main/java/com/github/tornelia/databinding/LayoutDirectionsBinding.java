/*
 * Inflates the directions panel into a given parent, which becomes the root. It binds the close,
 * driving, walking and go buttons, the distance, duration and title texts, and the empty, loading
 * and result containers. Every view is looked up on the parent after inflation. The constructor
 * keeps twelve of its sixteen arguments as fields.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;
import com.github.tornelia.core.widget.MultipleColorTextView;

public final class LayoutDirectionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton btnDriving;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageButton btnWalking;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final ConstraintLayout viewResult;

  /**
   * firstButton is stored as btnDriving, moreButton as btnWalking, bodyLayout as viewEmpty,
   * footerFrame as viewLoading and contentLayout as viewResult. extraText1, extraText2, extraLabel
   * and extraLayout are never assigned.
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
    this.btnDriving = firstButton;
    this.actionButton = actionButton;
    this.btnWalking = moreButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.viewEmpty = bodyLayout;
    this.viewLoading = footerFrame;
    this.viewResult = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates layout_directions into the sheet; the views the sheet never reads are not in it. */
  @NonNull
  public static LayoutDirectionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.layout_directions, parent);
    // backButton is btn_close and actionButton is btn_go. textView1, textView2 and textView3 are
    // tv_distance, tv_duration and tv_title, and the nulls fill the unassigned slots.
    return new LayoutDirectionsBinding(parent, parent.findViewById(R.id.adFrame),
        parent.findViewById(R.id.btn_close), parent.findViewById(R.id.btn_driving),
        parent.findViewById(R.id.btn_go), parent.findViewById(R.id.btn_walking),
        parent.findViewById(R.id.tv_distance), parent.findViewById(R.id.tv_duration), null, null,
        null, parent.findViewById(R.id.tv_title), null, parent.findViewById(R.id.view_empty),
        parent.findViewById(R.id.view_loading), parent.findViewById(R.id.view_result));
  }
}
