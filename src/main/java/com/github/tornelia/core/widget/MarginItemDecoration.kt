/*
 * Item decoration that applies fixed left, top, right and bottom insets to items. It skips the
 * last trailingItems items and any view without an adapter position.
 */
package com.github.tornelia.core.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val trailingItems: Int = 0
) : RecyclerView.ItemDecoration() {
    private val left: Int = 0
    private val top : Int = 0
    private val right: Int = 0
    private val bottom: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        // Reset first, so excluded items end up with zero insets.
        outRect.set(0, 0, 0, 0)

        val position = parent.getChildAdapterPosition(view)
        // With no adapter the count is treated as Int.MAX_VALUE, so every positioned item
        // qualifies. With 10 items and trailingItems 2, positions 0 to 7 get insets and 8 and 9 do
        // not.
        val adapterCount = parent.adapter?.itemCount ?: Int.MAX_VALUE
        if (position >= 0 && position < adapterCount - trailingItems) {
            outRect.left = left
            outRect.top = top
            outRect.right = right
            outRect.bottom = bottom
        }
    }
}
