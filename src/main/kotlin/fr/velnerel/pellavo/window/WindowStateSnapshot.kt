package fr.velnerel.pellavo.window

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition

/**
 * Represents the state of the window to restore
 */
data class WindowStateSnapshot(
    val isLoaded: Boolean = false,
    val placement: WindowPlacement = WindowPlacement.Floating,
    val size: DpSize = DpSize(1200.dp, 800.dp),
    val position: WindowPosition = WindowPosition.PlatformDefault,
    val positionX: Long? = null,
    val positionY: Long? = null,
    val screenId: String? = null,
)
