/*
 * Supplies the design system's colors, typography and shapes to composables through composition
 * locals. The AppTheme function builds these values and provides them around its content, and the
 * AppTheme object's getters read the nearest provided value back with current. The function also
 * installs a ripple indication with a black color and fixed alpha levels for interactive
 * components.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Entry point to the design system tokens provided to descending components through composition locals.
 */
object AppTheme {
    /**
     * Access to the colors available via the theme.
     */
    val colors: AppColors
        /**
         * ReadOnlyComposable fits because each getter only reads a composition local and emits no
         * UI, so Compose needs no restart group for it.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    /**
     * Access to the typography available via the theme.
     */
    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    /**
     * Access to the shapes available via the theme.
     */
    val shape: AppShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current
}

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors: AppColors = if (darkTheme){
        DarkColorScheme
    } else {
        DarkColorScheme
    }

    // Black has luminance 0, so the lower alpha set is chosen, giving a pressed ripple alpha of
    // 0.08.
    val rippleConfiguration = RippleConfiguration(
        color = Color.Black,
        rippleAlpha = if (Color.Black.luminance() > 0.5) {
            RippleAlpha(
                pressedAlpha = 0.16f, focusedAlpha = 0.24f, draggedAlpha = 0.08f, hoveredAlpha = 0.24f
            )
        } else {
            RippleAlpha(
                pressedAlpha = 0.08f, focusedAlpha = 0.12f, draggedAlpha = 0.04f, hoveredAlpha = 0.12f
            )
        },
    )

    // LocalRippleConfiguration supplies the black color and alphas that the material3 ripple()
    // indication reads when drawing.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography(),
        LocalShapes provides shapes,
        LocalIndication provides ripple(),
        LocalRippleConfiguration provides rippleConfiguration,
        content = content,
    )
}
