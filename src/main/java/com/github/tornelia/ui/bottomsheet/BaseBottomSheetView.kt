/*
 * Provides a vertical, padded LinearLayout for bottom sheets; subclasses supply a binding factory
 * and the view that carries the BottomSheetBehavior. The behavior is fetched lazily, and one
 * callback forwards slides to bottomSheetCallback and onSlided and maps expanded or collapsed
 * states to the BottomSheetViewIF hooks. Detaching unregisters that callback and drops the
 * binding.
 */
package com.github.tornelia.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.github.tornelia.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

abstract class BaseBottomSheetView<VB : ViewBinding>(
    context: Context?,
    set: AttributeSet?,
    _binding: (LayoutInflater, ViewGroup) -> VB
) : LinearLayout(context, set), BottomSheetViewIF {
    var behaviorCallback: BottomSheetBehavior.BottomSheetCallback? = null

    var bottomSheetCallback: BottomSheetIFCallback? = null
    /**
     * Inflated during construction with this view as parent, before the init block, so subclass
     * init blocks can use it; it is null after detach.
     */
    var binding: VB? = _binding(LayoutInflater.from(this.context), this)

    /**
     * Built on first access; BottomSheetBehavior.from throws unless getView() sits in a
     * CoordinatorLayout with a bottom-sheet behavior.
     */
    val behavior: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(getView()).also {
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    bottomSheetCallback?.onSlide(bottomSheet, slideOffset)
                    onSlided()
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only expanded and collapsed reach the hooks; dragging, settling, hidden and
                    // other states are ignored.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            onExpanded()
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            onCollapsed()
                        }
                    }
                }
            }
            behaviorCallback = callback
            it.addBottomSheetCallback(callback)
        }
    }

    init {
        Timber.d("${javaClass.name}#init")
        background = ContextCompat.getDrawable(this.context, R.drawable.bg_bottom_sheet)
        orientation = VERTICAL
        setPaddingRelative(
            0,
            0,
            0,
            this.context.resources.getDimensionPixelSize(R.dimen.common_padding)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // behaviorCallback is set only inside the lazy block, so this never creates the behavior
        // just to detach.
        behaviorCallback?.let { behavior.removeBottomSheetCallback(it) }
        binding = null
        Timber.d("${javaClass.name} #onDetachedFromWindow")
    }

    abstract fun getView(): View

    fun collapse() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun show() = expand()

    open fun expand() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
