/*
 * Draws the sign-in screen as a stateless composable: a full-screen background centres one
 * fixed-width card holding a logo, a prompt, a provider sign-in button and an optional error line.
 * The caller owns all state, passing in the loading flag and error text and receiving button taps
 * through a callback. A preview shows the idle state with no error.
 */
package fr.velnerel.pellavo.ui.screens.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pellavo.composeapp.generated.resources.Res as ComposeappRes
import pellavo.composeapp.generated.resources.connect_with_gitea
import pellavo.composeapp.generated.resources.sign_in_to_access_company_tools
import pellavo.designsystem.generated.resources.Res as DesignsystemRes
import pellavo.designsystem.generated.resources.ic_logo_dark_background
import fr.velnerel.pellavo.designsystem.core.button.AppButton
import fr.velnerel.pellavo.designsystem.core.button.AppButtonDefaults
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The screen keeps no state of its own, so it shows whatever the caller last passed in; isLoading
 * drives both the button's spinner and its disabled state.
 */
@Composable
fun LoginScreen(
    isLoading: Boolean,
    errorMessage: String?,
    onSignInWithProvider: () -> Unit,
) {
    // Centres the card on the screen, and the outer padding keeps a margin between the card and
    // the screen edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
            .padding(horizontal = 24.dp, vertical = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The 500dp width is an upper size, since Compose fits a plain width modifier into the
        // incoming constraints, so on narrower screens the card shrinks to the space left after
        // the outer padding.
        Column(
            modifier = Modifier
                .width(500.dp)
                .background(AppTheme.colors.common.neutralHigher)
                .padding(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // A null contentDescription makes accessibility services skip the logo as decorative.
            Image(
                painter = painterResource(DesignsystemRes.drawable.ic_logo_dark_background),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(ComposeappRes.string.sign_in_to_access_company_tools),
                modifier = Modifier.wrapContentWidth(),
                color = AppTheme.colors.common.neutralLowest,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.text.base,
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Disabling the button while isLoading is true stops repeat taps from calling
            // onSignInWithProvider again before the first attempt finishes.
            AppButton(
                text = stringResource(ComposeappRes.string.connect_with_gitea),
                onClick = onSignInWithProvider,
                style = AppButtonDefaults.Style.FILLED_PRIMARY,
                size = AppButtonDefaults.Size.EXTRA_LARGE,
                isEnabled = !isLoading,
                isLoading = isLoading,
                modifier = Modifier.fillMaxWidth(),
                leadingContent = ComposableSingletonsLoginScreen.giteaIcon,
                trailingContent = ComposableSingletonsLoginScreen.arrowRightIcon,
            )

            // Null, empty and whitespace-only messages all hide the row, and because the spacer
            // sits inside the check, no gap is left under the button when there is no error.
            if (!errorMessage.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(14.dp))
                Text(
                    text = errorMessage,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.input.destructiveHelperText,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.text.s,
                )
            }
        }
    }
}

/**
 * The preview is wrapped in AppTheme because LoginScreen reads its colours and typography from it.
 */
@Preview
@Composable
private fun PreviewLoginScreen() {
    AppTheme {
        LoginScreen(
            isLoading = false,
            errorMessage = null,
            onSignInWithProvider = {},
        )
    }
}
