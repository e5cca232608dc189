/*
 * Turns drawable resources into painters grouped in one AppIcons value, built inside composition
 * because resource loading is composable.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.painterResource
import pellavo.designsystem.generated.resources.Res
import pellavo.designsystem.generated.resources.ic_pixel_arrow_left

/**
 * The design system's icons as painters; painterResource makes this composable.
 */
class AppIcons(
    val ic_back: Painter,
)

/**
 * Each call builds a new AppIcons holding the painter for the back arrow resource.
 */
@Composable
fun getAppIcons(): AppIcons = AppIcons(
    ic_back = painterResource(Res.drawable.ic_pixel_arrow_left),
)
