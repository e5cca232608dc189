package fr.velnerel.pellavo.ui.screens.profile.ui

import androidx.compose.runtime.Composable

/**
 * Profile screen content with a no-op logout action.
 */
val ProfileScreenLambda: @Composable () -> Unit =
    { ProfileScreen(onLogout = {}) }
