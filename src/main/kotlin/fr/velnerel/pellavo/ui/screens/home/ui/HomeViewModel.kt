/*
 * Holds home UI state in a private MutableStateFlow and exposes it read-only as a StateFlow; the
 * state carries an optional HomeEvent, null by default.
 */
package fr.velnerel.pellavo.ui.screens.home.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModel : ViewModel() {
    private val _state = MutableStateFlow(HomeUIState())
    val state: StateFlow<HomeUIState> by lazy { _state.asStateFlow() }

    data class HomeUIState(
        val event: HomeEvent? = null
    )

    interface HomeEvent
}
