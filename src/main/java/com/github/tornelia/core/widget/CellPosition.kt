/*
 * Maps a cell's place in a grouped list to its background drawable: single, first, middle or last,
 * each with a None variant. None maps to resource 0.
 */
package com.github.tornelia.core.widget

import androidx.annotation.DrawableRes
import com.github.tornelia.core.R

enum class CellPosition(
    @DrawableRes val drawableRes: Int
) {

    /**
     * Order matters: ItemSettings indexes values() by an ordinal taken from XML, so reordering
     * these entries changes which backgrounds appear.
     */
    Single(R.drawable.bg_item_full),
    First(R.drawable.bg_item_top),
    Middle(R.drawable.bg_item_center),
    Last(R.drawable.bg_item_bottom),

    SingleNone(R.drawable.bg_item_full_none),
    FirstNone(R.drawable.bg_item_top_none),
    MiddleNone(R.drawable.bg_item_center_none),
    LastNone(R.drawable.bg_item_bottom_none),

    None(0);
}
