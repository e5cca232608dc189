/*
 * Decides the first screen and tracks the signed-in user's avatar. Two coroutines start in init,
 * and each writes its own fields of one MainUIState through update, so neither overwrites the
 * other's result.
 */
package fr.velnerel.pellavo.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velnerel.pellavo.data.auth.AuthTokenManager
import fr.velnerel.pellavo.data.db.user.repository.UserRepository
import fr.velnerel.pellavo.ui.main.navigation.Route
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
    private val authTokenManager: AuthTokenManager,
    private val userRepository: UserRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(MainUIState())
    val state: StateFlow<MainUIState> by lazy { _state.asStateFlow() }

    init {
        // Readers should ignore startRoute until isRestoring turns false, because the token check
        // suspends and may refresh the token first.
        viewModelScope.launch {
            // A valid or refreshed token opens Home; none, or a failed refresh, opens Login.
            val accessToken = authTokenManager.getValidAccessToken()
            _state.update {
                it.copy(
                    isRestoring = false,
                    startRoute = if (accessToken != null) Route.Home else Route.Login,
                )
            }
        }
        viewModelScope.launch {
            // Collects for the ViewModel's lifetime; a null user clears the avatar URL.
            userRepository.watchAuthenticatedUser().collect { user ->
                _state.update { it.copy(userAvatarUrl = user?.avatarUrl) }
            }
        }
    }

    /**
     * The defaults describe the restoring phase: Login is only the initial value until the first
     * coroutine sets the real route.
     */
    data class MainUIState(
        val isRestoring: Boolean = true,
        val startRoute: Route = Route.Login,
        val userAvatarUrl: String? = null,
    )
}
