package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Entry point to the design system tokens provided to descending components through composition locals.
 */
object AppTheme {
    /**
     * Access to the colors available via the theme.
     */
    val colors: AppColors
        /**
         * These getters only read composition locals, hence ReadOnlyComposable; each returns the
         * value from the nearest enclosing provider, such as AppTheme().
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
