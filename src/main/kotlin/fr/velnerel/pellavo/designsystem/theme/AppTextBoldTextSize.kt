/*
 * Holds six TextStyle values, one per size step from xxl down to xS, marked immutable for Compose.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class AppTextBoldTextSize(
    val xxl: TextStyle,
    val xL: TextStyle,
    val l: TextStyle,
    val base: TextStyle,
    val s: TextStyle,
    val xS: TextStyle,
)
