/*
 * One full-window Box with the theme background holds a single centred log-out button, whose label
 * comes from the app's string resources.
 */
package fr.velnerel.pellavo.ui.screens.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.velnerel.pellavo.designsystem.core.button.AppButton
import fr.velnerel.pellavo.designsystem.core.button.AppButtonDefaults
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import org.jetbrains.compose.resources.stringResource
import pellavo.composeapp.generated.resources.Res
import pellavo.composeapp.generated.resources.log_out

/**
 * Stateless profile screen: the caller handles the log-out click.
 */
@Composable
fun ProfileScreen(
    onLogout: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary),
        contentAlignment = Alignment.Center,
    ) {
        // onLogout is passed through untouched, so clearing the session and leaving the screen
        // happen in the caller, as the profile view model's logout does in SessionTest.
        AppButton(
            text = stringResource(Res.string.log_out),
            onClick = onLogout,
            style = AppButtonDefaults.Style.FILLED_DESTRUCTIVE,
            size = AppButtonDefaults.Size.LARGE,
        )
    }
}
