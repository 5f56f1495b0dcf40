/*
 * Receives slide offsets forwarded by BaseBottomSheetView's behavior callback.
 */
package com.github.tornelia.ui.bottomsheet

import android.view.View

interface BottomSheetIFCallback {
    fun onSlide(bottomSheet: View, slideOffset: Float)
}
