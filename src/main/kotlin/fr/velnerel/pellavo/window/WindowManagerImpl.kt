/*
 * Loads saved window placement, size, position and screen into a state flow, writes changes back
 * to AppStorage, and moves an AWT window onto its saved screen. The constructor starts the read in
 * the background, so state first holds the default snapshot and later the stored one.
 * persistWindowState writes storage before updating the flow. restoreWindowLocation acts only when
 * the snapshot names a screen that is currently attached.
 */
package fr.velnerel.pellavo.window

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import fr.velnerel.pellavo.data.storage.AppStorage
import java.awt.GraphicsEnvironment
import java.awt.Window
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WindowManagerImpl(
    private val appStorage: AppStorage,
) : WindowManager {

    /**
     * SupervisorJob keeps a failed launch from cancelling the scope, and Dispatchers.Default runs
     * the storage read off the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val _state = MutableStateFlow(WindowStateSnapshot())
    override val state: StateFlow<WindowStateSnapshot> by lazy { _state.asStateFlow() }

    init {
        // Until this read finishes, observers see the default snapshot. The loaded one carries
        // isLoaded = true.
        scope.launch { _state.update { readWindowState() } }
    }

    private suspend fun readWindowState(): WindowStateSnapshot {
        // Only a stored "Maximized" is restored; anything else opens floating
        val placement = if (appStorage.getWindowPlacement() == "Maximized") WindowPlacement.Maximized else WindowPlacement.Floating
        val w = appStorage.getWindowWidth()
        val h = appStorage.getWindowHeight()
        val px = appStorage.getWindowPositionX()
        val py = appStorage.getWindowPositionY()
        // Both dimensions must be stored and positive, or the default is used; a stored 0 x 700
        // yields 1200 x 800.
        val size = if (w != null && h != null && w > 0 && h > 0) DpSize(w.toFloat().dp, h.toFloat().dp) else DpSize(1200.dp, 800.dp)
        // A position is kept only when both coordinates exist; otherwise the platform chooses
        // where the window opens.
        val position = if (px != null && py != null) WindowPosition(px.toFloat().dp, py.toFloat().dp) else WindowPosition.PlatformDefault
        return WindowStateSnapshot(
            isLoaded = true,
            placement = placement,
            size = size,
            position = position,
            positionX = px,
            positionY = py,
            screenId = appStorage.getWindowScreenId(),
        )
    }

    override suspend fun persistWindowState(
        placement: WindowPlacement,
        size: DpSize,
        position: WindowPosition,
        screenId: String?,
    ) {
        appStorage.setWindowPlacement(placement.name)
        appStorage.setWindowScreenId(screenId)
        // Size and position are written only for floating windows, so maximizing leaves the last
        // floating geometry in storage for the next launch.
        if (placement == WindowPlacement.Floating) {
            appStorage.setWindowWidth(size.width.value.roundToLong())
            appStorage.setWindowHeight(size.height.value.roundToLong())
            (position as? WindowPosition.Absolute)?.let { pos ->
                appStorage.setWindowPositionX(pos.x.value.roundToLong())
                appStorage.setWindowPositionY(pos.y.value.roundToLong())
            }
        }
        // A non-absolute position gives null coordinates in the snapshot, while storage keeps its
        // earlier values.
        _state.update {
            it.copy(
                placement = placement,
                size = size,
                position = position,
                positionX = (position as? WindowPosition.Absolute)?.x?.value?.roundToLong(),
                positionY = (position as? WindowPosition.Absolute)?.y?.value?.roundToLong(),
                screenId = screenId,
            )
        }
    }

    override fun restoreWindowLocation(window: Window, state: WindowStateSnapshot) {
        val savedKey = state.screenId ?: return
        val ge = GraphicsEnvironment.getLocalGraphicsEnvironment()
        // The stored identifier is matched against the attached devices; if that screen is absent,
        // the window is not moved.
        val screenDevice = ge.screenDevices.firstOrNull { it.iDstring == savedKey } ?: return
        val bounds = screenDevice.defaultConfiguration.bounds
        // Without saved coordinates the window goes 100 px inside the screen's top-left corner,
        // e.g. bounds.x 1920 gives x 2020.
        val x = state.positionX?.toInt() ?: (bounds.x + 100)
        val y = state.positionY?.toInt() ?: (bounds.y + 100)
        window.setLocation(x, y)
    }
}
