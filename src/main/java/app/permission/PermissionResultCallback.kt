/*
 * Turns a permission request result into a PermissionResult on the deferred, then calls exit on it
 * in every case.
 */
package app.permission

import androidx.activity.result.ActivityResultCallback
import com.github.tornelia.permission.PermissionDeferred
import com.github.tornelia.permission.PermissionResult

class PermissionResultCallback(val deferred: PermissionDeferred) : ActivityResultCallback<MutableMap<String, Boolean>> {
    override fun onActivityResult(result: MutableMap<String, Boolean>) {
        // An empty result map leaves this list empty, so it is reported as GRANTED.
        val deniedList: List<Map.Entry<String, Boolean>> = result.entries.filter { !it.value }
        when {
            deniedList.isEmpty() -> deferred.deferredGrant.complete(PermissionResult.GRANTED)
            else -> {
                // One denied permission that still wants a rationale is enough for DENIED; for
                // example, two denials where only one has a rationale still give DENIED, and only
                // none give DENIED_PERMANENTLY.
                val shouldShowRationale: Boolean = deniedList.any {
                    deferred.shouldShowRequestPermissionRationale(it.key)
                }
                val permissionResult: PermissionResult = when (shouldShowRationale) {
                    true -> PermissionResult.DENIED
                    else -> PermissionResult.DENIED_PERMANENTLY
                }
                deferred.deferredGrant.complete(permissionResult)
            }
        }
        // exit runs after deferredGrant is completed on both paths.
        deferred.exit()
    }
}
