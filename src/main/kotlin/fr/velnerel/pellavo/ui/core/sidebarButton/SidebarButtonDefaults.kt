/*
 * Defines the look of sidebar buttons: theme colours per style, container and content sizes per
 * size, the shape, and the spacing used to size the border. ContentSize turns a size choice into a
 * Modifier.
 */
package fr.velnerel.pellavo.ui.core.sidebarButton

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import fr.velnerel.pellavo.designsystem.theme.AppTheme
import fr.velnerel.pellavo.designsystem.theme.smallRadiusToken
import fr.velnerel.pellavo.designsystem.theme.smallShapeToken

object SidebarButtonDefaults {

    /**
     * Each style takes a background colour and its matching content colour from the theme's
     * background palette; the getters are composable because they read AppTheme, so they work only
     * during composition.
     */
    enum class Style {
        DEFAULT,
        PRIMARY;

        val containerColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.background.tertiary
                PRIMARY -> AppTheme.colors.background.secondary
            }

        val contentColor: Color
            @Composable
            get() = when (this) {
                DEFAULT -> AppTheme.colors.background.tertiaryOnTertiaryVariant
                PRIMARY -> AppTheme.colors.background.secondaryOnSecondaryVariant
            }
    }

    /**
     * An icon is drawn at a fixed 24.dp, half of the 48.dp container, while an image fills the
     * whole container.
     */
    enum class Size {
        DEFAULT;

        val containerSize: Dp
            @Composable
            get() = 48.dp
        val iconContentSize: ContentSize
            get() {
                val iconSize = 24.dp
                return ContentSize.Fixed(size = iconSize)
            }

        val imageContentSize: ContentSize
            get() {
                return ContentSize.FillContainer
            }
    }

    sealed class ContentSize {
        /**
         * As a member extension, this can be called only where a ContentSize is in scope as
         * dispatch receiver; Fixed becomes Modifier.size, FillContainer becomes fillMaxSize.
         */
        @Composable
        fun ContentSize.toModifier(containerSize: Dp) = when (this) {
            is FillContainer -> Modifier.fillMaxSize()
            is Fixed -> Modifier.size(size)
        }

        data object FillContainer : ContentSize()
        data class Fixed(val size: Dp) : ContentSize()
    }

    val shape: Shape
        get() = smallShapeToken

    val DEFAULT_OFFSET_BETWEEN_BORDER_AND_CONTENT = 4.dp

    /**
     * Half of this, 1.dp, is added to the 4.dp offset, so borderRadius comes to smallRadiusToken
     * plus 5.dp.
     */
    val DEFAULT_STROKE_WIDTH = 2.dp

    // Small corner radius, widened by the content offset and half of the stroke width.
    val borderRadius: Dp
        get() = smallRadiusToken + DEFAULT_OFFSET_BETWEEN_BORDER_AND_CONTENT + (DEFAULT_STROKE_WIDTH / 2)
}
