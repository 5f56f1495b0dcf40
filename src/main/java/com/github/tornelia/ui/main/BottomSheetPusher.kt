/*
 * Puts bottom sheet states on the view model's bottom sheet stack, usable as a plain suspend
 * function. An empty stack always takes the new state. Otherwise a state of the same kind as the
 * top is merged into the top rather than stacked.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.main.BottomSheetState.Dashboard
import com.github.tornelia.ui.main.BottomSheetState.Detail
import com.github.tornelia.ui.main.BottomSheetState.Directions
import com.github.tornelia.ui.main.BottomSheetState.MoreLabel
import com.github.tornelia.ui.main.BottomSheetState.MoreRecent
import com.github.tornelia.ui.main.BottomSheetState.Search

internal class BottomSheetPusher(private val model: MainViewModel) : suspend (BottomSheetState) -> Unit {


    override suspend fun invoke(state: BottomSheetState) {
        model.bottomSheetStack.let { stack ->
            val top = if (stack.isEmpty()) null else stack.peek()
            if (top == null) {
                stack.push(state)
                return
            }

            // A state of the same type as the top is not pushed again.
            val singleInstance = (
                    (top is Detail && state is Detail) ||
                            (top is Dashboard && state is Dashboard) ||
                            (top is Search && state is Search) ||
                            (top is Directions && state is Directions) ||
                            (top is MoreLabel && state is MoreLabel) ||
                            (top is MoreRecent && state is MoreRecent)
                    )

            // Example: top Search with new Search leaves the stack unchanged. Top Detail with new
            // Detail still keeps one Detail, but with the new place.
            if (singleInstance) {
                if (top is Detail) {
                    // The detail on top takes over the new place instead.
                    top.place = (state as Detail).place
                }
            } else {
                // Different kinds stack up: Dashboard then Detail gives two entries. Any type
                // outside the six listed pairs is always pushed.
                stack.push(state)
            }
        }
    }
}
