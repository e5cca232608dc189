/*
 * Defines shape tokens and exposes them to composition through LocalShapes, whose default is the
 * AppShapes built from those tokens.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Used for all four corners of smallShapeToken.
 */
val smallRadiusToken = 8.dp

val smallShapeToken: Shape = RoundedCornerShape(smallRadiusToken)

@Immutable
data class AppShapes(
    val small: Shape,
)

internal val shapes = AppShapes(small = smallShapeToken)

/**
 * Static local: readers get shapes unless a provider overrides it.
 */
internal val LocalShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { shapes }
