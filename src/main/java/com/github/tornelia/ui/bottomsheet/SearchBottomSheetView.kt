package com.github.tornelia.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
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
            // The choose-on-map button shows only while a label type other than Undefine is set.
            binding?.btnChooseOnMap?.setVisible(field != LabelType.Undefine)
        }

    init {
        binding?.tvCancel?.setOnClickListener { actionCallback(SearchAction.Dismiss) }
        // labelType is read at click time, so later setter changes reach the action.
        binding?.btnChooseOnMap?.setOnClickListener { actionCallback(SearchAction.ChooseOnMap(labelType)) }
    }

    override fun onExpanded() {
        binding?.viewComingSoon?.apply {
            repeatCount = 2
            g()
        }
    }

    override val view: View
        get() = this

    /**
     * Must be assigned before either button is clicked, or the lateinit access throws.
     */
    lateinit var actionCallback: (SearchAction) -> Boolean

    companion object {
        const val DEFAULT = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
