/*
 * Maps a button's style and size to concrete visual values: theme colors, padding, icon size, text
 * style and shape. A caller picks one Style and one Size. The Style getters give enabled and
 * disabled container and content colors, and the Size getters give spacing, icon size and
 * typography. Getters marked @Composable read AppTheme, so they can only be called during
 * composition.
 */
package fr.velnerel.pellavo.designsystem.core.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import fr.velnerel.pellavo.designsystem.theme.smallShapeToken

/**
 * Padding values are plain Int constants that become Dp only inside Size.contentPadding, which
 * keeps each size's spacing in one place.
 */
object AppButtonDefaults {
    private const val BUTTON_SMALL_HORIZONTAL_PADDING_DP = 8
    private const val BUTTON_SMALL_VERTICAL_PADDING_DP = 10
    private const val BUTTON_MEDIUM_HORIZONTAL_PADDING_DP = 10
    private const val BUTTON_MEDIUM_VERTICAL_PADDING_DP = 10
    private const val BUTTON_LARGE_HORIZONTAL_PADDING_DP = 14
    private const val BUTTON_LARGE_VERTICAL_PADDING_DP = 10
    private const val BUTTON_EXTRA_LARGE_HORIZONTAL_PADDING_DP = 16
    private const val BUTTON_EXTRA_LARGE_VERTICAL_PADDING_DP = 14
    /**
     * Unlike the padding constants, these two icon sizes are public. Size.iconSize picks the small
     * one only for SMALL.
     */
    const val BUTTON_SMALL_ICON_SIZE_DP = 16
    const val BUTTON_ICON_SIZE_DP = 20

    /**
     * Every style's colors come from AppTheme.colors.button, so changing the theme restyles all
     * buttons without touching this enum.
     */
    enum class Style {
        FILLED_PRIMARY,
        FILLED_SECONDARY,
        FILLED_DESTRUCTIVE;

        /**
         * A new Style entry needs a branch in all four color getters, because each exhaustive when
         * expression will not compile without it.
         */
        val containerColor: Color
            @Composable get() = when (this) {
                FILLED_PRIMARY -> AppTheme.colors.button.primaryDefaultBackground
                FILLED_SECONDARY -> AppTheme.colors.button.secondaryDefaultBackground
                FILLED_DESTRUCTIVE -> AppTheme.colors.button.destructiveDefaultBackground
            }

        val contentColor: Color
            @Composable get() = when (this) {
                FILLED_PRIMARY -> AppTheme.colors.button.primaryDefaultText
                FILLED_SECONDARY -> AppTheme.colors.button.secondaryDefaultText
                FILLED_DESTRUCTIVE -> AppTheme.colors.button.destructiveDefaultText
            }

        val disabledContainerColor: Color
            @Composable get() = when (this) {
                FILLED_PRIMARY -> AppTheme.colors.button.primaryDisableBackground
                FILLED_SECONDARY -> AppTheme.colors.button.secondaryDisableBackground
                FILLED_DESTRUCTIVE -> AppTheme.colors.button.destructiveDisableBackground
            }

        val disabledContentColor: Color
            @Composable get() = when (this) {
                FILLED_PRIMARY -> AppTheme.colors.button.primaryDisableText
                FILLED_SECONDARY -> AppTheme.colors.button.secondaryDisableText
                FILLED_DESTRUCTIVE -> AppTheme.colors.button.destructiveDisableText
            }
    }

    enum class Size {
        SMALL,
        MEDIUM,
        LARGE,
        EXTRA_LARGE;

        val contentPadding: PaddingValues
            get() = when (this) {
                SMALL -> PaddingValues(
                    horizontal = BUTTON_SMALL_HORIZONTAL_PADDING_DP.dp,
                    vertical = BUTTON_SMALL_VERTICAL_PADDING_DP.dp,
                )

                MEDIUM -> PaddingValues(
                    horizontal = BUTTON_MEDIUM_HORIZONTAL_PADDING_DP.dp,
                    vertical = BUTTON_MEDIUM_VERTICAL_PADDING_DP.dp,
                )

                LARGE -> PaddingValues(
                    horizontal = BUTTON_LARGE_HORIZONTAL_PADDING_DP.dp,
                    vertical = BUTTON_LARGE_VERTICAL_PADDING_DP.dp,
                )

                EXTRA_LARGE -> PaddingValues(
                    horizontal = BUTTON_EXTRA_LARGE_HORIZONTAL_PADDING_DP.dp,
                    vertical = BUTTON_EXTRA_LARGE_VERTICAL_PADDING_DP.dp,
                )
            }

        val iconSize: Dp
            get() = when (this) {
                SMALL -> BUTTON_SMALL_ICON_SIZE_DP.dp
                MEDIUM, LARGE, EXTRA_LARGE -> BUTTON_ICON_SIZE_DP.dp
            }

        /**
         * SMALL and MEDIUM share the h7 heading style, so MEDIUM differs from SMALL only in
         * padding and icon size.
         */
        val textStyle: TextStyle
            @Composable get() = when (this) {
                SMALL, MEDIUM -> AppTheme.typography.heading.h7
                LARGE, EXTRA_LARGE -> AppTheme.typography.textMedium.xL
            }
    }


    /**
     * Every style and size uses this one shape, which is read from smallShapeToken on each access.
     */
    val shape: Shape
        get() = smallShapeToken
}
