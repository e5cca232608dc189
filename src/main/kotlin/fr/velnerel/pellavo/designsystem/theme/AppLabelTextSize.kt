package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Label scale, one TextStyle per size from xxl to xS.
 */
@Immutable
data class AppLabelTextSize(
    val xxl: TextStyle,
    val xL: TextStyle,
    val l: TextStyle,
    val base: TextStyle,
    val s: TextStyle,
    val xS: TextStyle,
)
