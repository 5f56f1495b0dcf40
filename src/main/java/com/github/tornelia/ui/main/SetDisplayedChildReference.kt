/*
 * Sets animator's displayedChild to each Int it receives, which selects the child view the
 * ViewAnimator shows.
 */
package com.github.tornelia.ui.main

import android.widget.ViewAnimator

class SetDisplayedChildReference(
    private val animator: ViewAnimator
) : suspend (Int) -> Unit {

    override suspend fun invoke(int: Int) {
        animator.displayedChild = int
    }
}
