package com.github.tornelia.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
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
      binding.imgIcon.setImageDrawable(value)
    }

  var title: String? = null
    set(value) {
      field = value
      binding.tvTitle.setTextValue(value)
    }

  var summary: String? = null
    set(value) {
      field = value
      // A null summary leaves the previous text in place, but the line below hides the view.
      value?.let { binding.tvSummary.apply { setHighlightedText(this, it) } }
      binding.tvSummary.setVisible(value != null)
    }

  var actionClick: (() -> Unit)? = null

  init {
    // Styleable indices: 0 = icon, 1 = summary, 2 = title
    context?.obtainStyledAttributes(attrs, R.styleable.LabelView)?.let {
      // A missing icon attribute yields null, which clears the image.
      icon = it.getDrawable(0)
      title = it.getString(2)
      // Assigned last so that a missing summary attribute hides the summary row.
      summary = it.getString(1)
      it.recycle()
    }
    // The whole root row is clickable, not just one child view.
    binding.root.setOnClickListener { actionClick?.invoke() }
  }

}
