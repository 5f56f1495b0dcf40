/*
 * Builds the callback that reacts to permission actions. A permission request runs
 * requestPermissionHandler in a coroutine. A mock request opens the system developer-options
 * screen and shows a toast when no activity can handle that intent. Every other action is ignored.
 */
package com.github.tornelia.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import com.github.tornelia.core.extension.toast
import androidx.lifecycle.lifecycleScope
import com.github.tornelia.ui.widget.PermissionAction
import kotlinx.coroutines.launch

fun interface PermissionActionHandler : (PermissionAction) -> Boolean
fun PermissionActionHandler(
    fragment: MainFragment,
): PermissionActionHandler = PermissionActionHandler { action ->
                when (action) {
                    is PermissionAction.RequestPermission -> {
                        // The coroutine runs in the view lifecycle scope, so a pending request is
                        // cancelled when the fragment's view is destroyed.
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            requestPermissionHandler(fragment)
                        }
                    }
                    is PermissionAction.RequestMock -> {
                        try {
                            fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                        } catch (e: ActivityNotFoundException) {
                            // When contextWrapper is null, the failure passes without any toast.
                            fragment.contextWrapper?.let {
                                it.toast("No Activity to handle Intent action")
                            }
                        }
                    }
                    else -> {}
                }
                // Returns true for every action, including the ones that fall to the else branch.
                true
            }
