package fr.velnerel.pellavo.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.velnerel.pellavo.data.enums.FeatureModule
import fr.velnerel.pellavo.ui.main.navigation.Route

/**
 * Every module is listed with Home selected and no message. Each callback is an empty lambda kept
 * by remember, so recomposition passes the same instance.
 */
internal val appSidebarContent: @Composable () -> Unit = {
    AppSidebar(
        destinations = FeatureModule.entries,
        unavailableModuleMessage = null,
        destination = Route.Home,
        onMenuClick = remember {
            {}
        },
        onNavigate = remember {
            { _: FeatureModule -> }
        },
        onHomeAnchorClick = remember {
            {}
        },
        onLoginAnchorClick = remember {
            {}
        },
        onProfileAnchorClick = remember {
            {}
        },
    )
}
