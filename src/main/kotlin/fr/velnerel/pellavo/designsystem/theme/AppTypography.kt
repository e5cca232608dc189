package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Immutable

/**
 * Tells Compose no property changes after construction, letting readers skip recomposition.
 */
@Immutable
data class AppTypography(
    val heading: AppHeading,
    val text: AppTextTextSize,
    val textMedium: AppTextMediumTextSize,
    val textBold: AppTextBoldTextSize,
    val label: AppLabelTextSize,
    val link: AppLinkTextSize
)
