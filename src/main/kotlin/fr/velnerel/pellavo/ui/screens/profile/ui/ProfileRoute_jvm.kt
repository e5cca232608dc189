/*
 * Connects the profile screen to its view model by collecting its state, navigating to login and
 * reporting delivery when a RequireLogin event appears, and passing the view model's logout as the
 * screen's logout action.
 */
package fr.velnerel.pellavo.ui.screens.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import fr.velnerel.pellavo.ui.screens.profile.entry.ProfileViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ProfileRoute(
    navigateToLogin: () -> Unit,
    profileViewModel: ProfileViewModel = koinViewModel(),
) {
    val uiState by profileViewModel.state.collectAsState()

    // Keyed on the event, the effect restarts only when the event value changes, not on every
    // recomposition.
    LaunchedEffect(uiState.event) {
        when (uiState.event) {
            ProfileViewModel.ProfileEvent.RequireLogin -> {
                navigateToLogin()
                profileViewModel.eventDelivered()
            }
            null -> {}
        }
    }

    ProfileScreen(onLogout = profileViewModel::logout)
}
