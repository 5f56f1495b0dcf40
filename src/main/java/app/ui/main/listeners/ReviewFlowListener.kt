/*
 * Completion callback for the in-app review flow, logging a debug message every time without
 * checking whether the task succeeded.
 */
package app.ui.main.listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

internal object ReviewFlowListener: OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        Timber.d("success")
    }

}
