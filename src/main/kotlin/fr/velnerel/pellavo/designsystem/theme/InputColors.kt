/*
 * Holds the full palette an input field draws from, one color per element for each of four states:
 * default, disable, destructive and filled.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class InputColors(
    val defaultLabel: Color,
    val defaultText: Color,
    val defaultTextIcon: Color,
    val defaultPlaceholder: Color,
    val defaultHelperText: Color,
    val defaultHelperTextIcon: Color,
    val defaultBackground: Color,
    val defaultBorder: Color,
    val defaultBorderFocused: Color,

    val disableLabel: Color,
    val disableText: Color,
    val disableTextIcon: Color,
    val disableHelperText: Color,
    val disableHelperTextIcon: Color,
    val disableBackground: Color,

    val destructiveLabel: Color,
    val destructiveText: Color,
    val destructiveTextIcon: Color,
    val destructivePlaceholder: Color,
    val destructiveHelperText: Color,
    val destructiveHelperTextIcon: Color,
    val destructiveBackground: Color,
    val destructiveBorder: Color,

    val filledLabel: Color,
    val filledText: Color,
    val filledTextIcon: Color,
    val filledPlaceholder: Color,
    val filledHelperText: Color,
    val filledHelperTextIcon: Color,
    val filledBackground: Color,
    val filledBorder: Color,
    val filledBorderFocused: Color
)
