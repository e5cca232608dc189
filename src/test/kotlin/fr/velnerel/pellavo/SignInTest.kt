/*
 * Runs the PKCE sign-in against FakeGitea through the login view model, checks what a success or a
 * refused exchange leaves in storage, and checks the real callback handler's redirect rules.
 */
package fr.velnerel.pellavo

import fr.velnerel.pellavo.data.auth.OAuthCallbackHandlerImpl
import fr.velnerel.pellavo.data.db.user.repository.UserRepository
import fr.velnerel.pellavo.data.storage.AppStorage
import fr.velnerel.pellavo.ui.screens.login.ui.LoginViewModel
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class SignInTest {
    /**
     * Starts sign-in and suspends until the state carries either an event or an error message,
     * whichever comes first.
     */
    private fun signIn(app: TestApp): LoginViewModel.LoginUIState = runBlocking {
        val viewModel = app.koin.get<LoginViewModel>()
        viewModel.signInWithProviderDefaults()
        // Twenty seconds bounds the whole browser round trip, so a stuck step fails the test.
        withTimeout(20_000) { viewModel.state.first { it.event != null || it.errorMessage != null } }
    }

    @Test
    fun `signing in stores the tokens and the Gitea user`() = FakeGitea().use { gitea ->
        TestApp(gitea, gitea.browser).use { app ->
            assertEquals(LoginViewModel.LoginEvent.LoginSuccess, signIn(app).event)
            val storage = app.koin.get<AppStorage>()
            runBlocking {
                assertEquals("access-1", storage.getAccessToken())
                assertEquals("refresh-1", storage.getRefreshToken())
                assertEquals("gitea", storage.getOAuthProviderId())
                assertEquals("alice", app.koin.get<UserRepository>().watchAuthenticatedUser().first()?.login)
            }
            // The code was exchanged with the verifier of the challenge sent in the authorize URL.
            assertEquals("authorization_code", gitea.tokenRequests.single()["grant_type"])
            // Exactly one user request, sent with the bearer form of the new access token.
            assertEquals(listOf<String?>("Bearer access-1"), gitea.userRequestTokens)
        }
    }

    @Test
    fun `a refused token exchange shows its error and leaves no session`() = FakeGitea().use { gitea ->
        gitea.tokenStatus = 500
        TestApp(gitea, gitea.browser).use { app ->
            assertContains(signIn(app).errorMessage.orEmpty(), "HTTP 500")
            val storage = app.koin.get<AppStorage>()
            runBlocking {
                assertNull(storage.getAccessToken())
                assertNull(storage.getOAuthProviderId())
            }
        }
    }

    @Test
    fun `the callback server takes only loopback http redirect URIs`() {
        // The real handler rather than the fake browser, so its own redirect URI checks run.
        val handler = OAuthCallbackHandlerImpl()
        // One remote http host and one custom scheme; both must be refused.
        for (redirectUri in listOf("http://gitea.example/cb", "pellavo://callback")) {
            assertFailsWith<IllegalStateException> {
                runBlocking { handler.awaitAuthorizationCode("http://127.0.0.1/authorize", redirectUri, "state") }
            }
        }
    }
}
