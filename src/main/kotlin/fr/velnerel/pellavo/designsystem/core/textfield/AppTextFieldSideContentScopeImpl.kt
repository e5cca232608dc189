/*
 * Plain immutable implementation of the side-content scope; being a data class, scopes with equal
 * fields compare equal and share a hash code.
 */
package fr.velnerel.pellavo.designsystem.core.textfield

import androidx.compose.material3.TextFieldColors

data class AppTextFieldSideContentScopeImpl(
    override val position: AppTextFieldContentPosition,
    override val textFieldColors: TextFieldColors,
    override val isEnabled: Boolean,
) : AppTextFieldSideContentScope
