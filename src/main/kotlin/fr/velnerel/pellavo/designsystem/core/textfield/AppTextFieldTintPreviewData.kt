/*
 * One preview case: a tint together with the error, enabled, read-only and single-line flags.
 */
package fr.velnerel.pellavo.designsystem.core.textfield

internal data class AppTextFieldTintPreviewData(
    val tint: AppTextFieldDefaults.Tint,
    val isError: Boolean,
    val isEnabled: Boolean,
    val isReadOnly: Boolean,
    val isSingleLine: Boolean,
)
