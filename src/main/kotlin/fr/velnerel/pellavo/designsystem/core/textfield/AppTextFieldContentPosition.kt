/*
 * Two values telling side content whether it sits before or after the field's input.
 */
package fr.velnerel.pellavo.designsystem.core.textfield

enum class AppTextFieldContentPosition {
    LEADING,
    TRAILING,
}
