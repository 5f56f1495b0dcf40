/*
 * Lays out tab children in a LinearLayout and paints a drawable behind the child at
 * selectedTabPosition. Property setters ignore unchanged values. The text appearance setters
 * restyle Button children directly, while the background and margin setters call invalidate so
 * that onDraw repaints. Drawing depends on setWillNotDraw(false) in init. Because onDraw runs
 * before the children are drawn, the background sits beneath the tab's own content.
 */
package com.github.tornelia.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.Px
import androidx.annotation.StyleRes

class VFTabLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LinearLayout(context, attrs, defStyleAttr) {
    data class Tab(val text: String? = null)

    // Attribute property
    @StyleRes
    var tabTextAppearance: Int = 0
        set(@StyleRes value) {
            // Restyles every child only when the value really changes. Children that are not
            // Buttons are skipped by the safe cast.
            if (field != value) {
                field = value
                (0 until childCount)
                        .map(::getChildAt)
                        .onEach { (it as? Button)?.setTextAppearance(context, value) }
            }
        }

    @StyleRes
    var selectedTabTextAppearance: Int = 0
        set(@StyleRes value) {
            // Only the child at selectedTabPosition is restyled, and only if it is a Button.
            if (field != value) {
                field = value
                (getChildAt(selectedTabPosition) as? Button)?.setTextAppearance(context, value)
            }

        }

    var selectedTabBackground: Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var selectedTabBackgroundMargin: Int = 0
        set(@Px value) {
            // The margin is in pixels and insets all four sides of the selected background
            // equally.
            if (field != value) {
                field = value
                invalidate()
            }

        }

    var changeTabAnimationDuration: Long = 250L
        set(value) {
            if (field != value) {
                field = value

            }
        }

    var changeTabAnimationInterpolator: Int = 0
        set(value) {
            if (field != value) {
                field = value

            }
        }

    var selectedTabPosition: Int = 0
        private set

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero width or height leaves nothing to draw, so no redraw is requested.
        if (w > 0 && h > 0) {
            invalidate()
        }

    }

    // A layout is flagged as not drawing; onDraw must run to draw the selected tab background.
    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws the selected tab background inside the selected child's bounds, inset by the margin
        val selectedTab = getChildAt(selectedTabPosition) ?: return
        selectedTabBackground?.let {
            // For a child spanning left 0 to right 200 and top 0 to bottom 80, a margin of 8 gives
            // bounds (8, 8, 192, 72). Nothing is drawn when there is no child at the position or
            // no drawable.
            it.setBounds(
                selectedTab.left + selectedTabBackgroundMargin,
                selectedTab.top + selectedTabBackgroundMargin,
                selectedTab.right - selectedTabBackgroundMargin,
                selectedTab.bottom - selectedTabBackgroundMargin
            )
            it.draw(canvas)
        }
    }

    private var onSelectedTabListener: ((position: Int) -> Unit)? = null

    /**
     * Holds a single listener, so each call replaces the previous one.
     */
    fun setOnSelectedTabListener(onTabSelectedListener: (position: Int) -> Unit) {
        onSelectedTabListener = onTabSelectedListener
    }
}
