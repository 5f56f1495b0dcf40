/*
 * Outcomes a permission request can complete with through PermissionDeferred.
 */
package com.github.tornelia.permission

enum class PermissionResult {
    GRANTED,
    DENIED,
    SHOW_RATIONAL,
    DENIED_PERMANENTLY,
}
