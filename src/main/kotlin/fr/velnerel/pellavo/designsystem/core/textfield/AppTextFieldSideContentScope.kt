/*
 * Read-only context for side content: its position, the field's colors and whether the field is
 * enabled, so it can match the field's styling.
 */
package fr.velnerel.pellavo.designsystem.core.textfield

import androidx.compose.material3.TextFieldColors

interface AppTextFieldSideContentScope {
    val position: AppTextFieldContentPosition

    val textFieldColors: TextFieldColors

    val isEnabled: Boolean
}
