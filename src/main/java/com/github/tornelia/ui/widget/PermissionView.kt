/*
 * Shows two clickable items, one for location permission and one for mock location, and forwards
 * each click to actionCallback as a PermissionAction. Both items take their state from Utils, and
 * that state is read only in refreshState. init calls refreshState once, so later changes to
 * permission or mock settings appear only after refreshState is called again.
 */
package com.github.tornelia.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.github.tornelia.core.extension.customViewInflate
import com.github.tornelia.databinding.LayoutPermissionBinding
import com.github.tornelia.utils.Utils

/**
 * PermissionView shows the location permission and mock location items and reports clicks on them
 */
class PermissionView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Must be assigned before either item is clicked, because both click handlers read it and
     * reading an unassigned lateinit property throws.
     */
    lateinit var actionCallback: ((PermissionAction) -> Boolean)

    private val binding = customViewInflate(LayoutPermissionBinding::inflate)

    init {
        gravity = Gravity.BOTTOM

        binding.btnPermission.apply {
            enableSwitch = false
            onItemClicked = {
                actionCallback.invoke(PermissionAction.RequestPermission)
            }
        }
        binding.btnMock.apply {
            enableSwitch = false
            onItemClicked = {
                actionCallback.invoke(PermissionAction.RequestMock)
            }
        }
        refreshState()
    }

    private fun setAllowedMock(allowed: Boolean) {
        binding.btnMock.apply {
            setDisable(allowed)
            setChecked(allowed)
        }
    }

    private fun setAllowedPermission(allowed: Boolean) {
        binding.btnPermission.apply {
            setDisable(allowed)
            setChecked(allowed)
        }
    }

    fun refreshState() {
        setAllowedPermission(Utils.hasLocationPermission(context))
        setAllowedMock(Utils.isMockLocationEnabled(context))
    }
}
