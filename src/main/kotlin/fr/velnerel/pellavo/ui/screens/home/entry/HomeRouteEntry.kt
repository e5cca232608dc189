/*
 * Registers the Route.Home entry on a Navigation 3 provider scope, showing HomeRoute with a login
 * callback that is remembered per back stack.
 */
package fr.velnerel.pellavo.ui.screens.home.entry

import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import fr.velnerel.pellavo.ui.main.navigation.Route
import fr.velnerel.pellavo.ui.screens.home.ui.HomeRoute

fun EntryProviderScope<NavKey>.homeRouteImpl(backStack: NavBackStack<NavKey>) {
    entry<Route.Home> {
        HomeRoute(
            navigateToLogin = remember(backStack) {
                {
                    // Clearing before adding leaves Route.Login as the only key, so going back
                    // cannot return to Home.
                    backStack.clear()
                    backStack.add(Route.Login)
                }
            }
        )
    }
}
