/*
 * Optional hooks, empty by default, called from BaseBottomSheetView's behavior callback.
 */
package com.github.tornelia.ui.bottomsheet

interface BottomSheetViewIF {
    fun onExpanded() {}
    fun onSlided() {}
    fun onCollapsed() {}
}
