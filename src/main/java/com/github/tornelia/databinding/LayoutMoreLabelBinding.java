/*
 * Inflates the labels panel into a given parent, which becomes the root. It binds the close
 * button, the home and work rows with their delete buttons, titles and summaries, the favorite
 * list and an empty view. Views are looked up on the parent after inflation and handed to the
 * constructor by position.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;
import com.github.tornelia.core.widget.MultipleColorTextView;

public final class LayoutMoreLabelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final ImageButton button3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleColorTextView labelText1;

  @NonNull
  public final MultipleColorTextView labelText2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Nested binding over view_empty; bind casts that view to FrameLayout.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  /**
   * The two ImageView arguments are not assigned. Every other argument fills the field at its
   * position, so button1 through button3 follow argument order.
   */
  public LayoutMoreLabelBinding(@NonNull View rootView, @NonNull FrameLayout contentFrame,
      @NonNull ImageButton button1, @NonNull ImageButton button2, @NonNull ImageButton button3,
      @NonNull ImageView extraImage1, @NonNull ImageView extraImage2,
      @NonNull RecyclerView recyclerView, @NonNull MultipleColorTextView labelText1,
      @NonNull MultipleColorTextView labelText2, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull EmptyViewBinding emptyView,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.recyclerView = recyclerView;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.emptyView = emptyView;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates layout_more_label into the sheet; the row icons are not read, so not bound. */
  @NonNull
  public static LayoutMoreLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.layout_more_label, parent);
    // button1 is btn_close, button2 is btn_home_delete and button3 is btn_work_delete. labelText1
    // and labelText2 are the home and work summaries, textView1 and textView2 the home and work
    // titles, and layout1 and layout2 are view_home and view_work.
    return new LayoutMoreLabelBinding(parent, parent.findViewById(R.id.adFrame),
        parent.findViewById(R.id.btn_close), parent.findViewById(R.id.btn_home_delete),
        parent.findViewById(R.id.btn_work_delete), null, null, parent.findViewById(R.id.rv_favorite),
        parent.findViewById(R.id.tv_summary_home), parent.findViewById(R.id.tv_summary_work),
        parent.findViewById(R.id.tv_title_home), parent.findViewById(R.id.tv_title_work),
        EmptyViewBinding.bind(parent.findViewById(R.id.view_empty)),
        parent.findViewById(R.id.view_home), parent.findViewById(R.id.view_work));
  }
}
