/*
 * Hosts the home screen: takes a HomeViewModel from Koin unless one is passed, observes its state
 * flow, and draws HomeScreen.
 */
package fr.velnerel.pellavo.ui.screens.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun HomeRoute(
    navigateToLogin: () -> Unit,
    homeViewModel: HomeViewModel = koinViewModel(),
) {
    val uiState by homeViewModel.state.collectAsState()
    HomeScreen()
}
