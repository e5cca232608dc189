/*
 * Shows the top key of the given back stack. The login, home and profile entries are registered
 * with this same stack so their screens can change it, and a back press pops it.
 */
package fr.velnerel.pellavo.ui.main.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import fr.velnerel.pellavo.ui.screens.home.entry.homeRouteImpl
import fr.velnerel.pellavo.ui.screens.login.entry.loginRouteImpl
import fr.velnerel.pellavo.ui.screens.profile.entry.profileRouteImpl

@Composable
fun AppNavHost(
    backStack: NavBackStack<NavKey>,
    modifier: Modifier = Modifier,
) {
    val entryProvider = entryProvider {
        loginRouteImpl(backStack)
        homeRouteImpl(backStack)
        profileRouteImpl(backStack)
    }

    NavDisplay(
        backStack = backStack,
        modifier = modifier,
        onBack = {
            // The root entry is never popped
            if (backStack.size > 1) {
                // For a stack of [Login, Home], back leaves [Login]; a stack with one entry stays
                // as it is.
                backStack.removeAt(backStack.lastIndex)
            }
        },
        entryProvider = entryProvider,
    )
}
