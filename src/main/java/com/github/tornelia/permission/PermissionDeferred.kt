/*
 * A view-less fragment asks for several permissions at once and hands the single outcome to
 * awaiting code through deferredGrant, then removes itself. The launcher callback completes the
 * deferred and calls exit(). If the fragment is destroyed while the deferred is still pending,
 * onDestroy cancels it so that waiters are released rather than left suspended.
 */
package com.github.tornelia.permission

import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred

class PermissionDeferred : Fragment() {
    val deferredGrant: CompletableDeferred<PermissionResult> by lazy { CompletableDeferred() }

    /**
     * Registered during field initialisation, before the fragment is created, as
     * registerForActivityResult requires.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                permissions.any { !it.value } -> {
                    // Somes permission is denied
                    val notGranted = permissions.filter { !it.value }

                    when {
                        // If any denied permission should still show a rationale, the result is
                        // DENIED. If none does, the system will not ask again, so the result is
                        // DENIED_PERMANENTLY.
                        notGranted.any { shouldShowRequestPermissionRationale(it.key) } -> deferredGrant.complete(
                            PermissionResult.DENIED
                        )
                        else -> deferredGrant.complete(PermissionResult.DENIED_PERMANENTLY)
                    }
                }
                else -> deferredGrant.complete(PermissionResult.GRANTED) // Granted
            }

            // Finish
            exit()
        }

    fun exit() {
        activity?.let { activity ->
            if (activity.isFinishing.not()) {
                Log.i("PermissionDeferred", "#exit() called")
                activity.supportFragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only a deferred that is still pending is cancelled, so a result that was already
        // delivered stays intact.
        if (deferredGrant.isActive) {
            deferredGrant.cancel()
            Log.i("PermissionDeferred", "#deferredGrant.cancel() called")
        }
    }

    companion object
}
