package fr.velnerel.pellavo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.rememberWindowState
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import fr.velnerel.pellavo.ui.main.MainScreen
import fr.velnerel.pellavo.window.WindowManager
import java.awt.Dimension
import kotlin.math.roundToInt
import kotlin.system.exitProcess
import org.koin.core.context.GlobalContext

private const val MIN_WINDOW_WIDTH_PX = 800
private const val MIN_WINDOW_HEIGHT_PX = 600

@Composable
fun App() {
    val windowManager = GlobalContext.get().scopeRegistry.rootScope.get<WindowManager>()
    val savedWindowState by windowManager.state.collectAsState()
    val windowState = rememberWindowState()
    val windowControls = WindowControls {
        // Any placement other than maximized, including fullscreen, switches to maximized.
        windowState.placement = if (windowState.placement == WindowPlacement.Maximized) {
            WindowPlacement.Floating
        } else {
            WindowPlacement.Maximized
        }
    }

    // The window is created hidden and shown once it holds the saved bounds: a size set while the
    // window manager is still adopting the shown window is lost, and the default one is persisted.
    var composeWindow by remember { mutableStateOf<ComposeWindow?>(null) }
    var isSavedStateApplied by remember { mutableStateOf(false) }
    // Apply the saved placement, size and position once they are loaded and the window exists
    LaunchedEffect(savedWindowState.isLoaded, composeWindow) {
        // The effect also runs while still unloaded or before the window exists, and exits early;
        // either key changing relaunches it to apply the saved state.
        val window = composeWindow
        if (!savedWindowState.isLoaded || window == null) return@LaunchedEffect
        windowState.placement = savedWindowState.placement
        windowState.size = savedWindowState.size
        windowState.position = savedWindowState.position
        // Set on the window now too: Compose does it a turn later, and a resize event still queued
        // from the window's creation would read the default size back into the state before that.
        window.setSize(savedWindowState.size.width.value.roundToInt(), savedWindowState.size.height.value.roundToInt())
        isSavedStateApplied = true
    }

    AppTheme {
        Window(
            state = windowState,
            visible = isSavedStateApplied,
            onCloseRequest = { exitProcess(0) },
        ) {
            // Reruns when the window or the saved screen id changes.
            LaunchedEffect(window, savedWindowState.isLoaded, savedWindowState.screenId) {
                if (!savedWindowState.isLoaded) return@LaunchedEffect
                windowManager.restoreWindowLocation(window, savedWindowState)
            }
            // Persist every change of placement, size or position together with the current screen
            LaunchedEffect(windowState, window, savedWindowState.isLoaded) {
                // Collection starts only after loading, so the default values from
                // rememberWindowState are never persisted over the saved state before it is
                // applied.
                if (!savedWindowState.isLoaded) return@LaunchedEffect
                snapshotFlow { Triple(windowState.placement, windowState.size, windowState.position) }
                    .collect { (placement, size, position) ->
                        val screenId = window.graphicsConfiguration?.device?.iDstring
                        windowManager.persistWindowState(placement, size, position, screenId)
                    }
            }
            LaunchedEffect(window) {
                window.minimumSize = Dimension(MIN_WINDOW_WIDTH_PX, MIN_WINDOW_HEIGHT_PX)
                // On macOS, content is drawn under a transparent title bar with no title text.
                if (System.getProperty("os.name").contains("Mac", ignoreCase = true)) {
                    window.rootPane.putClientProperty("apple.awt.transparentTitleBar", true)
                    window.rootPane.putClientProperty("apple.awt.fullWindowContent", true)
                    window.rootPane.putClientProperty("apple.awt.windowTitleVisible", false)
                }
            }
            SideEffect { composeWindow = window }
            CompositionLocalProvider(LocalWindowControls provides windowControls) {
                MainScreen()
            }
        }
    }
}
