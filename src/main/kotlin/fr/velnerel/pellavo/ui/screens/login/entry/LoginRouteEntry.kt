/*
 * Registers the Login destination with the Navigation 3 entry provider; a successful login appends
 * Home to the shared back stack, leaving Login beneath it.
 */
package fr.velnerel.pellavo.ui.screens.login.entry

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import fr.velnerel.pellavo.ui.main.navigation.Route
import fr.velnerel.pellavo.ui.screens.login.ui.LoginRoute

fun EntryProviderScope<NavKey>.loginRouteImpl(backStack: NavBackStack<NavKey>) {
    entry<Route.Login> {
        // navigateToHome only adds Route.Home and never removes Route.Login.
        LoginRoute(
            navigateToHome = { backStack.add(Route.Home) },
        )
    }
}
