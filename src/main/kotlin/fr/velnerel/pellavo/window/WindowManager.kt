/*
 * Declares a contract that exposes window state as a flow, saves placement, size, position and
 * screen, and applies a saved snapshot to an AWT window.
 */
package fr.velnerel.pellavo.window

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import java.awt.Window
import kotlinx.coroutines.flow.StateFlow

interface WindowManager {
    val state: StateFlow<WindowStateSnapshot>

    /**
     * A suspend function, so it must be called from a coroutine; screenId may be null.
     */
    suspend fun persistWindowState(
        placement: WindowPlacement,
        size: DpSize,
        position: WindowPosition,
        screenId: String?
    )

    fun restoreWindowLocation(window: Window, state: WindowStateSnapshot)
}
