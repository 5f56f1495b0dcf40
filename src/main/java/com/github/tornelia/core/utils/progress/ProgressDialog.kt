/*
 * Loading dialog with a transparent window background that can close itself after a fixed delay.
 * The optional showJob is cancelled when the fragment is destroyed. waitAndDismiss suspends, so it
 * must run inside a coroutine.
 */
package com.github.tornelia.core.utils.progress

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.github.tornelia.core.base.BaseDialogFragment
import com.github.tornelia.core.databinding.DialogLoadingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ProgressDialog : BaseDialogFragment<DialogLoadingBinding>(DialogLoadingBinding::inflate) {

    var showJob: Job? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun dismissIfShowing() {
        if (!isAdded) return
        if (dialog?.isShowing == true) {
            // The state-loss variant still dismisses after onSaveInstanceState, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    suspend fun waitAndDismiss() {
        // Waits 10 seconds. If the coroutine is cancelled during this delay, the dismiss below
        // never runs.
        delay(10000)
        dismissIfShowing()
    }

    override fun onDestroy() {
        // Cancelling before super stops a pending timeout from acting on a destroyed fragment.
        showJob?.cancel()
        super.onDestroy()
    }
}
