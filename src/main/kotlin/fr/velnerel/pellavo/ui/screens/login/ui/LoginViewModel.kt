/*
 * Runs an OAuth sign-in with a Gitea provider and publishes loading, error and one-shot event
 * values through one state flow. The screen observes state and must call eventDelivered after
 * handling LoginSuccess, so the event is not handled twice.
 */
package fr.velnerel.pellavo.ui.screens.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velnerel.pellavo.data.db.auth.repository.AuthRepository
import fr.velnerel.pellavo.data.remote.oauth.provider.GiteaOAuthProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class LoginViewModel(
    private val authRepository: AuthRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(LoginUIState())
    val state: StateFlow<LoginUIState> by lazy { _state.asStateFlow() }

    fun signInWithProviderDefaults() {
        viewModelScope.launch {
            val uiState = _state.value
            // Clears any earlier error, so a retry starts without the old message.
            _state.update { it.copy(isLoading = true, errorMessage = null) }
            try {
                // getOrThrow turns a failed Result into an exception, so the catch below handles
                // it.
                authRepository.signIn(GiteaOAuthProvider()).getOrThrow()
                _state.update { it.copy(event = LoginEvent.LoginSuccess) }
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled scope is not reported as a login error.
                throw e
            } catch (e: Exception) {
                // The error is applied on top of the state captured before the sign-in started
                _state.update { uiState.copy(isLoading = false, errorMessage = e.message) }
            } finally {
                // Runs after success, failure and cancellation, so the loading flag is cleared
                // whichever way the coroutine ends.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    fun eventDelivered() {
        _state.update { it.copy(event = null) }
    }

    data class LoginUIState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val event: LoginEvent? = null,
    )

    sealed class LoginEvent {
        data object LoginSuccess : LoginEvent()
    }
}
