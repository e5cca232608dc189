/*
 * Connects the login view model to LoginScreen: state is collected for display, and a one-shot
 * login event triggers navigation and is then reported back as delivered.
 */
package fr.velnerel.pellavo.ui.screens.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun LoginRoute(
    navigateToHome: () -> Unit,
    loginViewModel: LoginViewModel = koinViewModel(),
) {
    val uiState by loginViewModel.state.collectAsState()
    // Keyed on the event, so the block reruns only when the event value changes.
    LaunchedEffect(uiState.event) {
        uiState.event?.let { loginEvent ->
            when (loginEvent) {
                LoginViewModel.LoginEvent.LoginSuccess -> {
                    navigateToHome()
                    // Called after navigateToHome so the view model hears of delivery only once
                    // navigation was requested.
                    loginViewModel.eventDelivered()
                }
            }
        }
    }

    LoginScreen(
        isLoading = uiState.isLoading,
        errorMessage = uiState.errorMessage,
        onSignInWithProvider = loginViewModel::signInWithProviderDefaults,
    )
}
