/*
 * Bottom sheet view for searching, inflated from LayoutSearchBinding by its base class. The init
 * block attaches click listeners to the subtitle and title texts, and each listener is given this
 * view. The title is shown only while a label type is set, and expanding the sheet starts the
 * animation with a repeat count of 2.
 */
package com.github.tornelia.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.bottomsheet.click.SearchChooseOnMapClickListener
import app.ui.bottomsheet.click.SearchDismissClickListener
import com.github.tornelia.core.extension.setVisible
import com.github.tornelia.databinding.LayoutSearchBinding
import com.github.tornelia.domain.model.LabelType

class SearchBottomSheetView(
    context: Context?,
    set: AttributeSet?
) :
    BaseBottomSheetView<LayoutSearchBinding>(
        context,
        set,
        LayoutSearchBinding::inflate
    ) {

    var labelType: LabelType = LabelType.Undefine
        set(value) {
            field = value
            // Undefine hides the title and any other type shows it; when binding is null nothing
            // is toggled.
            binding?.titleText?.setVisible(field != LabelType.Undefine)
        }

    init {
        binding?.subtitleText?.setOnClickListener(SearchDismissClickListener(this))
        binding?.titleText?.setOnClickListener(SearchChooseOnMapClickListener(this))
    }

    override fun onExpanded() {
        binding?.animationView?.apply {
            repeatCount = 2
            playAnimation()
        }
    }

    override fun getView(): View = this

    /**
     * Must be assigned before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionCallback: (SearchAction) -> Boolean

    companion object {
        const val DEFAULT = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
