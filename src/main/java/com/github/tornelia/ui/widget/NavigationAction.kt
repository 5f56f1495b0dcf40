/*
 * Closed set of actions a navigation panel reports to its callback.
 */
package com.github.tornelia.ui.widget

sealed class NavigationAction {

  object ResumtOrPause : NavigationAction()

  object End: NavigationAction()

  object Replay: NavigationAction()

  object NearMe: NavigationAction()

}
