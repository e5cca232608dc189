/*
 * Exercises session restore, token refresh and log-out against FakeGitea inside a TestApp. setMain
 * swaps in an unconfined test dispatcher, so viewModelScope coroutines run at once. Each case
 * seeds AppStorage before it resolves the view model or the token manager.
 */
package fr.velnerel.pellavo

import fr.velnerel.pellavo.data.auth.AuthTokenManager
import fr.velnerel.pellavo.data.db.auth.repository.AuthRepository
import fr.velnerel.pellavo.data.db.user.repository.UserRepository
import fr.velnerel.pellavo.data.remote.oauth.provider.GiteaOAuthProvider
import fr.velnerel.pellavo.data.storage.AppStorage
import fr.velnerel.pellavo.ui.main.MainViewModel
import fr.velnerel.pellavo.ui.main.navigation.Route
import fr.velnerel.pellavo.ui.screens.profile.entry.ProfileViewModel
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout

class SessionTest {
    @BeforeTest
    fun useTestMain() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @AfterTest
    fun resetMain() = Dispatchers.resetMain()

    /**
     * Read on every use, so each expiry is relative to the moment it is stored.
     */
    private val now get() = Clock.System.now().epochSeconds

    /**
     * The test relies on every call running the restore again against the storage as it is now.
     */
    private fun startRoute(app: TestApp): Route = runBlocking {
        withTimeout(20_000) { app.koin.get<MainViewModel>().state.first { !it.isRestoring }.startRoute }
    }

    @Test
    fun `restore opens Home with a valid token, refreshes an expired one and clears a refused one`() =
        FakeGitea().use { gitea ->
            TestApp(gitea).use { app ->
                val storage = app.koin.get<AppStorage>()
                runBlocking {
                    storage.setAccessToken("valid")
                    storage.setExpiresAtEpochSeconds(now + 3600)
                }
                // An hour of validity left means no refresh, so the token endpoint sees no
                // request.
                assertEquals(Route.Home, startRoute(app))
                assertEquals(0, gitea.tokenRequests.size)

                runBlocking {
                    // Expired by one second, with a refresh token and a provider id stored, so the
                    // restore must refresh.
                    storage.setExpiresAtEpochSeconds(now - 1)
                    storage.setRefreshToken("refresh-old")
                    storage.setOAuthProviderId(GiteaOAuthProvider().id)
                }
                assertEquals(Route.Home, startRoute(app))
                // The fake issues access-1 and refresh-1 for its first successful grant, and the
                // manager stores both.
                assertEquals("refresh-old", gitea.tokenRequests.single()["refresh_token"])
                runBlocking {
                    assertEquals("access-1", storage.getAccessToken())
                    assertEquals("refresh-1", storage.getRefreshToken())
                    // Expired again, so the next restore tries a refresh with refresh-1.
                    storage.setExpiresAtEpochSeconds(now - 1)
                }

                // A 400 refuses the refresh: the restore falls back to Login and both tokens are
                // cleared.
                gitea.tokenStatus = 400
                assertEquals(Route.Login, startRoute(app))
                runBlocking {
                    assertNull(storage.getAccessToken())
                    assertNull(storage.getRefreshToken())
                }
            }
        }

    @Test
    fun `a refresh without a new refresh token keeps the old one`() = FakeGitea().use { gitea ->
        gitea.returnsRefreshToken = false
        TestApp(gitea).use { app ->
            val storage = app.koin.get<AppStorage>()
            runBlocking {
                storage.setAccessToken("expired")
                storage.setExpiresAtEpochSeconds(now - 1)
                storage.setRefreshToken("refresh-old")
                storage.setOAuthProviderId(GiteaOAuthProvider().id)
                // Called directly, without a view model; the expired token is still refreshed.
                assertEquals("access-1", app.koin.get<AuthTokenManager>().getValidAccessToken())
                assertEquals("refresh-old", storage.getRefreshToken())
            }
        }
    }

    @Test
    fun `log-out clears the tokens and the stored user, then asks for login`() = FakeGitea().use { gitea ->
        TestApp(gitea, gitea.browser).use { app ->
            runBlocking { app.koin.get<AuthRepository>().signIn(GiteaOAuthProvider()).getOrThrow() }
            // Resolved after sign-in, so it starts from a live session with a stored user.
            val viewModel = app.koin.get<ProfileViewModel>()
            viewModel.logout()
            runBlocking {
                // The event is awaited before the checks so the clearing has completed.
                withTimeout(10_000) { viewModel.state.first { it.event == ProfileViewModel.ProfileEvent.RequireLogin } }
                assertNull(app.koin.get<AppStorage>().getAccessToken())
                // A null first value from the watch flow means no authenticated user remains.
                assertNull(app.koin.get<UserRepository>().watchAuthenticatedUser().first())
            }
        }
    }
}
