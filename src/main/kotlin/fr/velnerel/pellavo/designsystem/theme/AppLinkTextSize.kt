package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Link scale, from xL to xS like the medium weight scale.
 */
@Immutable
data class AppLinkTextSize(
    val xL: TextStyle,
    val l: TextStyle,
    val base: TextStyle,
    val s: TextStyle,
    val xS: TextStyle,
)
