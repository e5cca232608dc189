package fr.velnerel.pellavo.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.velnerel.pellavo.data.enums.FeatureModule
import fr.velnerel.pellavo.ui.main.navigation.Route

/**
 * Every module is listed with Home selected and no avatar. Each callback is an empty lambda kept
 * by remember, so recomposition passes the same instance.
 */
internal val appSidebarContent: @Composable () -> Unit = {
    AppSidebar(
        featureModules = FeatureModule.entries,
        profileAvatarUrl = null,
        selectedRoute = Route.Home,
        onSettingsClicked = remember {
            {}
        },
        onFeatureModuleClick = remember {
            { _: FeatureModule -> }
        },
        onHomeClicked = remember {
            {}
        },
        onAddModuleClicked = remember {
            {}
        },
        onProfileClicked = remember {
            {}
        },
    )
}
