package app.ui.listeners

import android.app.Dialog
import androidx.lifecycle.FlowLiveDataConversions
import androidx.lifecycle.Observer
import com.github.tornelia.core.base.BaseFragment
import com.github.tornelia.core.base.IndicatorState
import com.github.tornelia.core.utils.progress.ProgressDialog
import com.github.tornelia.core.utils.progress.`ProgressDialog$tryShow$1$1`
import com.google.android.play.core.internal.i

class FragmentStateObserver(val fragment: BaseFragment) : Observer<IndicatorState> {

    override fun onChanged(state: IndicatorState) {
        when (state) {
            is IndicatorState.Loading -> {
                // The dialog is created once and reused for later Loading states.
                if (fragment.progressDialog == null) {
                    fragment.progressDialog = ProgressDialog()
                }
                val progressDialog = fragment.progressDialog
                if (progressDialog != null) {
                    val manager = fragment.childFragmentManager
                    // Show only when the dialog fragment is not added and its dialog is not already showing
                    if (!progressDialog.R()) {
                        val dialog: Dialog? = progressDialog.z0
                        if (dialog?.isShowing != true) {
                            // A failure while showing is caught and passed to i.H, so it never
                            // escapes onChanged.
                            try {
                                progressDialog.c1(manager, null)
                                val job = progressDialog.showJob
                                if (job != null) {
                                    i.v(job, null, 1, null)
                                }
                                // Any earlier showJob is handed to i.v before this reference
                                // replaces it.
                                progressDialog.showJob = i.E0(
                                    FlowLiveDataConversions.b(progressDialog), null, null,
                                    `ProgressDialog$tryShow$1$1`(progressDialog, null), 3, null
                                )
                            } catch (e: Throwable) {
                                i.H(e)
                            }
                        }
                    }
                }
            }
            is IndicatorState.Idle -> {
                fragment.dismissProgressDialog()
            }
            is IndicatorState.Error -> {
                // The loading dialog is dismissed before the alert appears, so the two are not
                // shown together.
                fragment.dismissProgressDialog()
                fragment.showAlertDialog(state.message)
            }
        }
    }
}
