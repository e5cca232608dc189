/*
 * Holds one fixed palette of badge colors, pairing a background with an on-background color for
 * each of the neutral, primary, success, danger and warning variants.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class BadgeColors(
    val neutralBackground: Color,
    val neutralOnBackground: Color,
    val primaryBackground: Color,
    val primaryOnBackground: Color,
    val successBackground: Color,
    val successOnBackground: Color,
    val dangerBackground: Color,
    val dangerOnBackground: Color,
    val warningBackground: Color,
    val warningOnBackground: Color,
)
