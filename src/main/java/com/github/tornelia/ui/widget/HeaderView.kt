/*
 * Header row widget whose label, action and divider setters push each value straight into the
 * bound views. Initial values come from XML attributes, and taps on the subtitle go to a listener
 * that is given the whole view.
 */
package com.github.tornelia.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.widget.listeners.HeaderClickListener
import com.github.tornelia.R
import com.github.tornelia.core.extension.customViewInflate
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.databinding.ItemHeaderBinding

class HeaderView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  /**
   * Declared before the properties and the init block, so setters called from init already find
   * the binding.
   */
  val binding: ItemHeaderBinding = customViewInflate(ItemHeaderBinding::inflate)

  var label = ""
    set(value) {
      field = value
      binding.titleText.setTextValue(value)
    }

  var action = ""
    set(value) {
      field = value
      binding.subtitleText.setTextValue(value)
    }

  var showDivider = false
    set(value) {
      field = value
      binding.divider.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

  var actionClick: (() -> Unit)? = null

  init {
    context?.obtainStyledAttributes(attrs, R.styleable.HeaderView)?.let {
      it.getString(R.styleable.HeaderView_label)?.let { value -> label = value }
      it.getString(R.styleable.HeaderView_action)?.let { value -> action = value }
      // Always assigned, even when the attribute is absent, so the divider starts as INVISIBLE by
      // default and still keeps its space.
      showDivider = it.getBoolean(R.styleable.HeaderView_showDivider, false)
      it.recycle()
    }
    binding.subtitleText.setOnClickListener(HeaderClickListener(this))
  }

}
