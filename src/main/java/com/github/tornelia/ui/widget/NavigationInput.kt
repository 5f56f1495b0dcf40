/*
 * Holds the route whose details the navigation panel displays.
 */
package com.github.tornelia.ui.widget

import com.github.tornelia.domain.model.RouteDomain

data class NavigationInput(val route: RouteDomain) {

}
