/*
 * Window actions reach nested content through LocalWindowControls instead of parameters.
 */
package fr.velnerel.pellavo

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Window actions that App hands down to the content, such as the title bar's double-click.
 */
class WindowControls(
    val onToggleMaximize: () -> Unit,
)

/**
 * Outside a provider, the toggle does nothing.
 */
val LocalWindowControls: ProvidableCompositionLocal<WindowControls> =
    staticCompositionLocalOf { WindowControls {} }
