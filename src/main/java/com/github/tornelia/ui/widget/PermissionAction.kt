package com.github.tornelia.ui.widget

/**
 * Action invoked when the user clicks the permission item or the mock location item
 */
sealed class PermissionAction {
    /**
     * Both actions are singletons, so callers can match them by identity.
     */
    object RequestPermission : PermissionAction()
    object RequestMock : PermissionAction()
}
