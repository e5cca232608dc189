/*
 * Registers the profile destination, whose logout callback empties the back stack and pushes
 * Route.Login, so login is the only remaining destination.
 */
package fr.velnerel.pellavo.ui.screens.profile.entry

import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import fr.velnerel.pellavo.ui.main.navigation.Route
import fr.velnerel.pellavo.ui.screens.profile.ui.ProfileRoute

fun EntryProviderScope<NavKey>.profileRouteImpl(backStack: NavBackStack<NavKey>) {
    entry<Route.Profile> {
        // Keyed on backStack so the same callback survives recompositions and is rebuilt only if
        // the stack instance changes.
        val onLogout: () -> Unit = remember(backStack) {
            {
                backStack.clear()
                backStack.add(Route.Login)
            }
        }

        ProfileRoute(navigateToLogin = onLogout)
    }
}
