/*
 * Reacts to the result of a review-info request and, only when it succeeded, launches the review
 * flow on the fragment's activity through the lazily created review manager.
 */
package app.ui.main.listeners

import com.github.tornelia.ui.main.MainFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class ReviewRequestListener(private val fragment: MainFragment) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            // Unsuccessful requests fall through silently; requireActivity throws if the fragment
            // is no longer attached.
            val flow = fragment.reviewManagerLazy.value.launchReviewFlow(fragment.requireActivity(), reviewInfo)
            flow.addOnCompleteListener(ReviewFlowListener)
        }
    }

}
