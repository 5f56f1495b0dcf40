/*
 * An empty object declaration that can serve as a namespace for helpers.
 */
package com.github.tornelia.permission

object PermissionUtils
