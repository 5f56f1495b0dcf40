/*
 * Requests fine location permission through a headless PermissionDeferred fragment and suspends
 * until that fragment completes with a PermissionResult. If the permission is already granted, the
 * deferred is completed and exited at once. Otherwise its launcher asks the user. A permanent
 * denial then opens the app's system details settings page, where the user can grant the
 * permission by hand.
 */
package com.github.tornelia.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.github.tornelia.permission.PermissionDeferred
import com.github.tornelia.permission.PermissionResult

suspend fun requestPermissionHandler(fragment: MainFragment) {
    val activity = fragment.requireActivity()
    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    // a headless fragment asks for the permissions and completes with the result
    val deferred = PermissionDeferred()
    val manager: FragmentManager = activity.supportFragmentManager
    val transaction = manager.beginTransaction()
    transaction.add(deferred, deferred.tag)
    // commitNow attaches the fragment synchronously, so the deferred.requireActivity() call below
    // does not throw.
    transaction.commitNow()

    val denied = permissions.filter {
        ContextCompat.checkSelfPermission(deferred.requireActivity(), it) != PackageManager.PERMISSION_GRANTED
    }
    if (denied.isEmpty()) {
        deferred.deferredGrant.complete(PermissionResult.GRANTED)
        deferred.exit()
    } else {
        deferred.permissionLauncher.launch(permissions, null)
    }
    val result = deferred.deferredGrant.await()

    if (result == PermissionResult.DENIED_PERMANENTLY) {
        fragment.requireContext().let {
            val uri = Uri.fromParts("package", it.packageName, null)
            val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            it.startActivity(settingsIntent)
        }
    }
}
