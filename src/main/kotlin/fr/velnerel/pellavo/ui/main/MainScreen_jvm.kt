/*
 * Builds the app's root screen: a title bar above either a loading spinner or the navigation area.
 * MainScreen collects MainViewModel's state and waits for restoration to finish. It then replaces
 * the back stack with the resolved start route and marks itself initialized. From then on, every
 * route except Login shows a sidebar and divider beside AppNavHost, and the sidebar callbacks push
 * Home or Profile onto that same back stack.
 */
package fr.velnerel.pellavo.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.savedstate.serialization.SavedStateConfiguration
import fr.velnerel.pellavo.LocalWindowControls
import fr.velnerel.pellavo.data.enums.FeatureModule
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import fr.velnerel.pellavo.ui.core.OverlayTitleBar
import fr.velnerel.pellavo.ui.main.navigation.AppNavHost
import fr.velnerel.pellavo.ui.main.navigation.Route
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MainScreen() {
    val viewModel = koinViewModel<MainViewModel>()
    val uiState by viewModel.state.collectAsState()
    val windowControls = LocalWindowControls.current

    // Login, Home and Profile are registered as polymorphic NavKey subclasses so the back stack
    // can serialize its entries, and remember keeps one configuration across recompositions; a new
    // Route would need its own subclass line here to be saved.
    val configuration = remember {
        SavedStateConfiguration {
            serializersModule = SerializersModule {
                polymorphic(NavKey::class) {
                    subclass(Route.Login::class, Route.Login.serializer())
                    subclass(Route.Home::class, Route.Home.serializer())
                    subclass(Route.Profile::class, Route.Profile.serializer())
                }
            }
        }
    }

    // Login is only a placeholder first entry, because the effect below replaces the whole stack
    // once restoration ends.
    val backStack = rememberNavBackStack(configuration, Route.Login)
    // This flag stays false until the effect has rebuilt the stack, so the spinner keeps covering
    // the placeholder Login entry.
    var isInitialized by remember { mutableStateOf(false) }

    // Copying these into locals makes them the effect keys, so a later change of the start route,
    // for example from Login to Home, reruns the effect and rebuilds the stack again.
    val isRestoring = uiState.isRestoring
    val startRoute = uiState.startRoute
    // Once restoration is done, reset the back stack to the resolved start route.
    LaunchedEffect(isRestoring, startRoute) {
        if (!uiState.isRestoring) {
            // Clearing before adding leaves exactly one entry, the start route, and drops any
            // earlier history.
            backStack.clear()
            backStack.add(uiState.startRoute)
            isInitialized = true
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OverlayTitleBar(
            title = "Pellavo",
            onDoubleTap = windowControls.onToggleMaximize,
            modifier = Modifier.fillMaxWidth(),
        )

        // Both checks are needed because isRestoring can already be false for a frame before the
        // effect has run and set isInitialized.
        if (uiState.isRestoring || !isInitialized) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.wrapContentSize())
            }
        } else {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The safe cast gives null for an empty stack or a non-Route key, and that hides
                // the sidebar just as Login does.
                val currentRoute = backStack.lastOrNull() as? Route

                if (currentRoute != null && currentRoute != Route.Login) {
                    // The top-of-stack check stops a duplicate Home from being pushed. Clicking it
                    // from Profile pushes Home on top rather than popping back.
                    val onPellavo = remember(backStack) {
                        {
                            if (backStack.lastOrNull() != Route.Home) {
                                backStack.add(Route.Home)
                            }
                        }
                    }
                    val onModule: (FeatureModule) -> Unit = remember {
                        {  module ->
                            when (module) {
                                // Selecting KOLEGRAM does nothing here.
                                FeatureModule.KOLEGRAM -> Unit
                            }
                        }
                    }
                    val onSettings = remember { {} }
                    val onProfile = remember(backStack) {
                        {
                            if (backStack.lastOrNull() != Route.Profile) {
                                backStack.add(Route.Profile)
                            }
                        }
                    }

                    AppSidebar(
                        featureModules = FeatureModule.entries,
                        profileAvatarUrl = uiState.userAvatarUrl,
                        selectedRoute = currentRoute,
                        onHomeClicked = onPellavo,
                        onFeatureModuleClick = onModule,
                        onAddModuleClicked = {},
                        onProfileClicked = onProfile,
                        onSettingsClicked = onSettings,
                        modifier = Modifier.fillMaxHeight(),
                    )

                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight(),
                        thickness = 1.dp,
                        color = AppTheme.colors.background.tertiary,
                    )
                }

                // weight(1f) gives the nav host whatever width remains after the sidebar and
                // divider, or the full row when they are hidden.
                AppNavHost(
                    backStack = backStack,
                    modifier = Modifier.fillMaxSize().weight(1f),
                )
            }
        }
    }
}
