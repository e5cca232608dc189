/*
 * Maps each feature module to its visual identity: foreground and background painters from the
 * design-system drawables and a fixed brand color.
 */
package fr.velnerel.pellavo.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import pellavo.designsystem.generated.resources.Res
import pellavo.designsystem.generated.resources.ic_kolegram_background
import pellavo.designsystem.generated.resources.ic_kolegram_foreground
import fr.velnerel.pellavo.data.enums.FeatureModule
import org.jetbrains.compose.resources.painterResource

val FeatureModule.foregroundImage: Painter
    @Composable
    get() {
        // Exhaustive when without else: a new FeatureModule value fails to compile until each
        // property gets a branch.
        return when (this) {
            FeatureModule.KOLEGRAM -> painterResource(Res.drawable.ic_kolegram_foreground)
        }
    }

val FeatureModule.backgroundImage: Painter
    @Composable
    get() {
        return when (this) {
            FeatureModule.KOLEGRAM -> painterResource(Res.drawable.ic_kolegram_background)
        }
    }

/**
 * Not composable, so usable outside composition, unlike the painters.
 */
val FeatureModule.mainColor: Color
    get() {
        return when (this) {
            FeatureModule.KOLEGRAM -> Color(0xFF5060F3)
        }
    }
