/*
 * Holds one button state combination for a preview: style, size, enabled flag and loading flag.
 */
package fr.velnerel.pellavo.designsystem.core.button

internal data class AppButtonPreviewData(
    val style: AppButtonDefaults.Style,
    val size: AppButtonDefaults.Size,
    val isEnabled: Boolean,
    val isLoading: Boolean,
)
