/*
 * Row widget with an icon, a title and an optional summary, where each property setter pushes its
 * value into the bound views. XML attributes supply the first values, and a tap anywhere on the
 * root goes to a listener that is given the view.
 */
package com.github.tornelia.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.widget.listeners.LabelClickListener
import com.github.tornelia.R
import com.github.tornelia.core.extension.customViewInflate
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.core.extension.setVisible
import com.github.tornelia.databinding.ItemLabelBinding

class LabelView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  val binding: ItemLabelBinding = customViewInflate(ItemLabelBinding::inflate)

  var icon: Drawable? = null
    set(value) {
      field = value
      binding.iconImage.setImageDrawable(value)
    }

  var title: String? = null
    set(value) {
      field = value
      binding.countText.setTextValue(value)
    }

  var summary: String? = null
    set(value) {
      field = value
      // A null summary skips highlighting, and the next line hides the text view; a non-null one
      // is highlighted and then shown.
      value?.let { binding.labelText.apply { setHighlightedText(this, it) } }
      binding.labelText.setVisible(value != null)
    }

  var actionClick: (() -> Unit)? = null

  init {
    context?.obtainStyledAttributes(attrs, R.styleable.LabelView)?.let {
      // Missing attributes yield null and are still assigned, so a row declared without a summary
      // starts with its summary hidden.
      icon = it.getDrawable(R.styleable.LabelView_icon)
      title = it.getString(R.styleable.LabelView_title)
      summary = it.getString(R.styleable.LabelView_summary)
      it.recycle()
    }
    binding.root.setOnClickListener(LabelClickListener(this))
  }

}
