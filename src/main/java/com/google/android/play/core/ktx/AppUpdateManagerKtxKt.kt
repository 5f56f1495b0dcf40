package com.google.android.play.core.ktx

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.internal.i
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

suspend fun AppUpdateManager.requestAppUpdateInfo(): AppUpdateInfo {
    return runTask(appUpdateInfo)
}

/**
 * Emits the update state once; only a pending update keeps the flow open to stream install
 * progress.
 */
fun AppUpdateManager.requestUpdateFlow(): Flow<AppUpdateResult> {
    return callbackFlow {
        val globalUpdateListener = AppUpdatePassthroughListener(
            InstallStateUpdatedListener { installState ->
                if (installState.installStatus() == 11) {
                    i.y1(this, AppUpdateResult.Downloaded(this@requestUpdateFlow))
                } else {
                    i.y1(this, AppUpdateResult.InProgress(installState))
                }
            },
            { this@callbackFlow.close() }
        )
        appUpdateInfo.addOnSuccessListener { updateInfo ->

            when (updateInfo.updateAvailability()) {
                0 -> {
                    close(InstallException(-2))
                }
                1 -> {
                    i.y1(this, AppUpdateResult.NotAvailable)
                    close()
                }
                2, 3 -> {
                    if (updateInfo.installStatus() != 11) {
                        // Registered before Available is emitted, so later progress is not missed.
                        registerListener(globalUpdateListener)
                        i.y1(this, AppUpdateResult.Available(this@requestUpdateFlow, updateInfo))
                    } else {
                        i.y1(this, AppUpdateResult.Downloaded(this@requestUpdateFlow))
                        close()
                    }
                }
                else -> {
                    // Other availability values emit nothing and leave the flow open until
                    // cancelled.
                    return@addOnSuccessListener
                }
            }
            return@addOnSuccessListener


        }.addOnFailureListener {
            close(it)
        }
        // Runs on every close, so unregisterListener is also called where registration never
        // happened.
        awaitClose {
            unregisterListener(globalUpdateListener)
        }
    }
}
