/*
 * Keeps each composable lambda as one instance stored on an object, so callers reuse the same
 * lambda. Two of them draw icons from the design-system drawables, and one renders LoginScreen for
 * a preview.
 */
package fr.velnerel.pellavo.ui.screens.login.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import pellavo.designsystem.generated.resources.Res
import pellavo.designsystem.generated.resources.ic_gitea
import pellavo.designsystem.generated.resources.ic_pixel_arrow_right
import org.jetbrains.compose.resources.painterResource

/**
 * Composable lambdas shared by the login screen.
 */
object ComposableSingletonsLoginScreen {
    /**
     * Draws the ic_gitea drawable with a null content description, so accessibility services treat
     * it as decorative.
     */
    @JvmField
    val giteaIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_gitea),
            contentDescription = null
        )
    }

    @JvmField
    val arrowRightIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.ic_pixel_arrow_right),
            contentDescription = null
        )
    }

    /**
     * Preview state: not loading, no error message, and choosing a provider does nothing.
     */
    @JvmField
    val loginScreenPreviewContent: @Composable () -> Unit = {
        LoginScreen(
            isLoading = false,
            errorMessage = null,
            onSignInWithProvider = {},
        )
    }
}
