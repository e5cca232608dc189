/*
 * Holds one fixed palette of background colors in neutral, primary, secondary and tertiary groups,
 * each with base, On and OnVariant entries; neutral adds a border color.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class BackgroundColors(
    val neutral: Color,
    val neutralOnNeutral: Color,
    val neutralOnNeutralVariant: Color,
    val neutralBorder: Color,
    val primary: Color,
    val primaryOnPrimary: Color,
    val primaryOnPrimaryVariant: Color,
    val secondary: Color,
    val secondaryOnSecondary: Color,
    val secondaryOnSecondaryVariant: Color,
    val tertiary: Color,
    val tertiaryOnTertiary: Color,
    val tertiaryOnTertiaryVariant: Color,
)
