/*
 * Holds five TextStyle values, one per size step from xL down to xS, with no xxl step.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class AppTextMediumTextSize(
    val xL: TextStyle,
    val l: TextStyle,
    val base: TextStyle,
    val s: TextStyle,
    val xS: TextStyle,
)
