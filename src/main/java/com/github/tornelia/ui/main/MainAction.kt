/*
 * Main screen actions that carry no data: MyLocation and Stop.
 */
package com.github.tornelia.ui.main

sealed class MainAction {
    object MyLocation : MainAction()
    object Stop : MainAction()
}
