/*
 * Holds one prebuilt composable lambda that draws the Gitea sidebar icon button with the default
 * size and style and a click handler that does nothing.
 */
package fr.velnerel.pellavo.ui.core.sidebarButton

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource

import pellavo.designsystem.generated.resources.Res
import pellavo.designsystem.generated.resources.ic_gitea

/**
 * Singleton composable lambdas that render a [SidebarIconButton].
 */
internal object ComposableSingletonsSidebarButton {
    /**
     * Being a property of an object, this lambda is created once and the same instance is reused
     * by every caller.
     */
    val giteaIconButton: @Composable () -> Unit = @Composable {
        SidebarIconButton(
            icon = painterResource(Res.drawable.ic_gitea),
            size = SidebarButtonDefaults.Size.DEFAULT,
            style = SidebarButtonDefaults.Style.DEFAULT,
            onClick = {},
        )
    }
}
