/*
 * Starts an in-app review request from the fragment's lazily created review manager and hands the
 * asynchronous result to ReviewRequestListener.
 */
package com.github.tornelia.ui.main

import app.ui.main.listeners.ReviewRequestListener
import com.github.tornelia.ui.widget.NavigationAction

suspend fun requestInAppReview(
    it: MainFragment,
    action: NavigationAction,
) {
    // request the Play in-app review flow
    val requestReview = it.reviewManagerLazy.value.requestReviewFlow()

    requestReview.addOnCompleteListener(ReviewRequestListener(it))
}
