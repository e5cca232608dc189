/*
 * Defines the three navigation keys as serializable singletons, so back stack entries can be
 * serialized.
 */
package fr.velnerel.pellavo.ui.main.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface Route : NavKey {
    @Serializable
    data object Home : Route

    @Serializable
    data object Login : Route

    @Serializable
    data object Profile : Route
}
