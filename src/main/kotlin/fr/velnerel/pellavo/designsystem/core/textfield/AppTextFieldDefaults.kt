/*
 * Collects the styling defaults for the app's outlined text fields: size limits, text style, shape
 * with inner padding, and a full color set for each tint. Shape and Tint are enums whose
 * properties pick a value with an exhaustive `when`, so any new entry must be handled in every
 * property before the code compiles. The Tint color getters are @Composable and read AppTheme when
 * called. textFieldColors() gathers them into Material3's OutlinedTextFieldDefaults.colors, so it
 * must be called inside composition under the app theme. minimizedLabelHalfHeight turns the base
 * text style's line height into a Dp using the current density.
 */
package fr.velnerel.pellavo.designsystem.core.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import fr.velnerel.pellavo.designsystem.theme.AppTheme
import fr.velnerel.pellavo.designsystem.theme.smallShapeToken

object AppTextFieldDefaults {

    /**
     * Line counts as compile-time constants, so they can serve as default argument values: 1 for a
     * single line, 5 for several lines.
     */
    const val DEFAULT_SINGLE_LINE_AMOUNT = 1
    const val DEFAULT_MULTI_LINE_AMOUNT = 5

    /**
     * Both limits come straight from Material3's outlined field, so custom fields keep the same
     * minimum size as the stock component.
     */
    val textFieldMinHeight = OutlinedTextFieldDefaults.MinHeight
    val textFieldMinWidth = OutlinedTextFieldDefaults.MinWidth

    val textStyle: TextStyle
        @Composable
        get() = AppTheme.typography.text.base

    /**
     * Only RECTANGLE exists, so each `when` below has a single branch.
     */
    enum class Shape {
        RECTANGLE;

        /**
         * The type is written out in full because this enum is itself named Shape and would
         * otherwise hide the Compose Shape interface.
         */
        val shape: androidx.compose.ui.graphics.Shape
            get() = when (this) {
                RECTANGLE -> smallShapeToken
            }

        /**
         * For RECTANGLE this is 12.dp left and right and 8.dp top and bottom, taken from the
         * constants at the end of the object; being const, they can be used here even though they
         * are declared later.
         */
        val innerPadding: PaddingValues
            get() = when (this) {
                RECTANGLE -> PaddingValues(
                    horizontal = TEXT_FIELD_RECTANGLE_HORIZONTAL_INNER_PADDING_DP.dp,
                    vertical = TEXT_FIELD_RECTANGLE_VERTICAL_INNER_PADDING_DP.dp,
                )
            }
    }

    /**
     * Every color property returns the same theme token for DEFAULT and NEUTRAL, so picking either
     * tint gives identical colors; to make them differ, change the NEUTRAL branches.
     */
    enum class Tint {
        DEFAULT,
        NEUTRAL;

        /**
         * Passes 30 of this enum's getters into Material's color builder. errorSupportingTextColor
         * and errorSupportingIconColor are not passed, so the returned TextFieldColors keeps
         * Material's own supporting-text defaults.
         */
        @Composable
        fun textFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = focusedTextColor,
            unfocusedTextColor = unfocusedTextColor,
            disabledTextColor = disabledTextColor,
            errorTextColor = errorTextColor,
            focusedContainerColor = focusedContainerColor,
            unfocusedContainerColor = unfocusedContainerColor,
            disabledContainerColor = disabledContainerColor,
            errorContainerColor = errorContainerColor,
            cursorColor = cursorColor,
            errorCursorColor = errorCursorColor,
            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = unfocusedBorderColor,
            disabledBorderColor = disabledBorderColor,
            errorBorderColor = errorBorderColor,
            focusedLeadingIconColor = focusedLeadingIconColor,
            unfocusedLeadingIconColor = unfocusedLeadingIconColor,
            disabledLeadingIconColor = disabledLeadingIconColor,
            errorLeadingIconColor = errorLeadingIconColor,
            focusedTrailingIconColor = focusedTrailingIconColor,
            unfocusedTrailingIconColor = unfocusedTrailingIconColor,
            disabledTrailingIconColor = disabledTrailingIconColor,
            errorTrailingIconColor = errorTrailingIconColor,
            focusedLabelColor = focusedLabelColor,
            unfocusedLabelColor = unfocusedLabelColor,
            disabledLabelColor = disabledLabelColor,
            errorLabelColor = errorLabelColor,
            focusedPlaceholderColor = focusedPlaceholderColor,
            unfocusedPlaceholderColor = unfocusedPlaceholderColor,
            disabledPlaceholderColor = disabledPlaceholderColor,
            errorPlaceholderColor = errorPlaceholderColor,
        )

        /**
         * Focused and unfocused text share defaultText, so gaining or losing focus never changes
         * the text color.
         */
        val focusedTextColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultText
                NEUTRAL -> AppTheme.colors.input.defaultText
            }

        val unfocusedTextColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultText
                NEUTRAL -> AppTheme.colors.input.defaultText
            }

        /**
         * A disabled field switches text to disableText, while its border stays on defaultBorder.
         */
        val disabledTextColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.disableText
                NEUTRAL -> AppTheme.colors.input.disableText
            }

        val errorTextColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.destructiveText
                NEUTRAL -> AppTheme.colors.input.destructiveText
            }

        /**
         * The background stays on defaultBackground whether or not the field has focus; only the
         * disabled and error states change it.
         */
        val focusedContainerColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultBackground
                NEUTRAL -> AppTheme.colors.input.defaultBackground
            }

        val unfocusedContainerColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultBackground
                NEUTRAL -> AppTheme.colors.input.defaultBackground
            }

        val disabledContainerColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.disableBackground
                NEUTRAL -> AppTheme.colors.input.disableBackground
            }

        val errorContainerColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.destructiveBackground
                NEUTRAL -> AppTheme.colors.input.destructiveBackground
            }

        /**
         * The cursor matches the normal text color, and in the error state it switches to
         * destructiveText as the text does.
         */
        val cursorColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultText
                NEUTRAL -> AppTheme.colors.input.defaultText
            }

        val errorCursorColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.destructiveText
                NEUTRAL -> AppTheme.colors.input.destructiveText
            }

        /**
         * All non-error borders use defaultBorder, so focus is not shown by a border color change.
         */
        val focusedBorderColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultBorder
                NEUTRAL -> AppTheme.colors.input.defaultBorder
            }

        val unfocusedBorderColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultBorder
                NEUTRAL -> AppTheme.colors.input.defaultBorder
            }

        /**
         * Unlike text, container, icons and label, the disabled border does not use a disable
         * token.
         */
        val disabledBorderColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultBorder
                NEUTRAL -> AppTheme.colors.input.defaultBorder
            }

        /**
         * Only the error state changes the border, to destructiveBorder.
         */
        val errorBorderColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.destructiveBorder
                NEUTRAL -> AppTheme.colors.input.destructiveBorder
            }

        /**
         * Leading and trailing icons use the same text tokens as the entered text in each of the
         * four states.
         */
        val focusedLeadingIconColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultText
                NEUTRAL -> AppTheme.colors.input.defaultText
            }

        val unfocusedLeadingIconColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultText
                NEUTRAL -> AppTheme.colors.input.defaultText
            }

        val disabledLeadingIconColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.disableText
                NEUTRAL -> AppTheme.colors.input.disableText
            }

        val errorLeadingIconColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.destructiveText
                NEUTRAL -> AppTheme.colors.input.destructiveText
            }

        val focusedTrailingIconColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultText
                NEUTRAL -> AppTheme.colors.input.defaultText
            }

        val unfocusedTrailingIconColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultText
                NEUTRAL -> AppTheme.colors.input.defaultText
            }

        val disabledTrailingIconColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.disableText
                NEUTRAL -> AppTheme.colors.input.disableText
            }

        val errorTrailingIconColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.destructiveText
                NEUTRAL -> AppTheme.colors.input.destructiveText
            }

        /**
         * Labels have their own tokens (defaultLabel, disableLabel, destructiveLabel) instead of
         * the text tokens.
         */
        val focusedLabelColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultLabel
                NEUTRAL -> AppTheme.colors.input.defaultLabel
            }

        val unfocusedLabelColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultLabel
                NEUTRAL -> AppTheme.colors.input.defaultLabel
            }

        val disabledLabelColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.disableLabel
                NEUTRAL -> AppTheme.colors.input.disableLabel
            }

        val errorLabelColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.destructiveLabel
                NEUTRAL -> AppTheme.colors.input.destructiveLabel
            }

        /**
         * Focused and unfocused placeholders share defaultPlaceholder.
         */
        val focusedPlaceholderColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultPlaceholder
                NEUTRAL -> AppTheme.colors.input.defaultPlaceholder
            }

        val unfocusedPlaceholderColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.defaultPlaceholder
                NEUTRAL -> AppTheme.colors.input.defaultPlaceholder
            }

        /**
         * A disabled placeholder uses disableText, the same color as disabled entered text, since
         * no disabled placeholder token is used here.
         */
        val disabledPlaceholderColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.disableText
                NEUTRAL -> AppTheme.colors.input.disableText
            }

        val errorPlaceholderColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.destructivePlaceholder
                NEUTRAL -> AppTheme.colors.input.destructivePlaceholder
            }

        /**
         * This color and the one below are not part of textFieldColors(), so they only take effect
         * where code reads them directly.
         */
        val errorSupportingTextColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.destructiveHelperText
                NEUTRAL -> AppTheme.colors.input.destructiveHelperText
            }

        val errorSupportingIconColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.input.destructiveHelperTextIcon
                NEUTRAL -> AppTheme.colors.input.destructiveHelperTextIcon
            }
    }

    /**
     * Returns half the base line height in dp. With a font scale of 1, a 20.sp line height
     * converts to 20.dp and the result is 10.dp; a larger font scale makes the result larger.
     */
    @Composable
    fun minimizedLabelHalfHeight(): Dp {
        val lineHeight = textStyle.lineHeight
        // Density.toDp only accepts sp values, so an em or unspecified line height returns 0.dp
        // instead of being converted.
        return if (!lineHeight.isSp) {
            0.dp
        } else {
            with(LocalDensity.current) { lineHeight.toDp() } / 2
        }
    }

    /**
     * Paddings in dp for Shape.RECTANGLE.innerPadding; changing them changes the inner spacing of
     * every rectangle-shaped field.
     */
    const val TEXT_FIELD_RECTANGLE_HORIZONTAL_INNER_PADDING_DP = 12
    const val TEXT_FIELD_RECTANGLE_VERTICAL_INNER_PADDING_DP = 8
}
