/*
 * Holds profile screen state in a StateFlow and turns a logout request into a one-shot
 * RequireLogin event, which stays in the state until eventDelivered clears it.
 */
package fr.velnerel.pellavo.ui.screens.profile.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velnerel.pellavo.data.db.auth.repository.AuthRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val authRepository: AuthRepository
) : ViewModel() {

    private val _state: MutableStateFlow<ProfileUIState> = MutableStateFlow(ProfileUIState())
    val state: StateFlow<ProfileUIState> by lazy { _state.asStateFlow() }

    fun logout() {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed result into an exception, so repository failures reach
                // the catch below.
                authRepository.logout().getOrThrow()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // A failed logout still sends the user back to the login screen.
            } finally {
                // The finally block runs after success, failure or cancellation, so the login
                // event is set in each case.
                _state.update { it.copy(event = ProfileEvent.RequireLogin) }
            }
        }
    }

    fun eventDelivered() {
        _state.update { it.copy(event = null) }
    }

    data class ProfileUIState(
        val modules: List<String> = emptyList(),
        val event: ProfileEvent? = null
    )

    sealed interface ProfileEvent {
        data object RequireLogin : ProfileEvent
    }
}
