/*
 * Maps IndicatorState changes onto the fragment's progress dialog and alerts. Loading lazily
 * creates a ProgressDialog stored on the fragment and shows it through the child fragment manager.
 * It then starts a coroutine in the dialog's lifecycleScope that runs waitAndDismiss. Idle and
 * Error both dismiss the dialog, and Error then shows the state's message.
 */
package app.ui.listeners

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import com.github.tornelia.core.base.BaseFragment
import com.github.tornelia.core.base.IndicatorState
import com.github.tornelia.core.utils.progress.ProgressDialog
import kotlinx.coroutines.launch
import timber.log.Timber

class FragmentStateObserver(val fragment: BaseFragment<*, *>) : Observer<IndicatorState> {

    override fun onChanged(state: IndicatorState) {
        when (state) {
            is IndicatorState.Loading -> {
                // The dialog is created once and kept on the fragment, so repeated Loading states
                // reuse the same instance.
                if (fragment.progressDialog == null) {
                    fragment.progressDialog = ProgressDialog()
                }
                // This local copy lets the null check smart-cast, because the fragment's property
                // is mutable.
                val progressDialog = fragment.progressDialog
                if (progressDialog != null) {
                    val manager = fragment.childFragmentManager
                    // Show only when the dialog fragment is not added and its dialog is not already showing
                    if (!progressDialog.isAdded) {
                        val dialog: Dialog? = progressDialog.dialog
                        if (dialog?.isShowing != true) {
                            // A failure while showing is caught and logged, so it never
                            // escapes onChanged.
                            try {
                                progressDialog.show(manager, null)
                                val job = progressDialog.showJob
                                if (job != null) {
                                    job.cancel()
                                }
                                // Any earlier showJob is cancelled before this reference
                                // replaces it.
                                progressDialog.showJob = progressDialog.lifecycleScope.launch {
                                    // This runs in the dialog fragment's own lifecycleScope, so it
                                    // is cancelled when that fragment is destroyed.
                                    progressDialog.waitAndDismiss()
                                }
                            } catch (e: Throwable) {
                                Timber.e(e)
                            }
                        }
                    }
                }
            }
            is IndicatorState.Idle -> {
                fragment.dismissProgressDialog()
            }
            is IndicatorState.Error -> {
                fragment.dismissProgressDialog()
                // The progress dialog is dismissed first so that it does not stay up behind the
                // alert.
                fragment.showAlertDialog(state.message)
            }
        }
    }
}
