package com.google.android.play.core.ktx

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Awaits the requestReviewFlow task through runTask and returns its ReviewInfo.
 */
suspend fun ReviewManager.requestReview(): ReviewInfo {
    return runTask(requestReviewFlow())
}
