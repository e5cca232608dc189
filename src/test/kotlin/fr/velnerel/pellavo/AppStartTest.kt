/*
 * Smoke test of the production dependency graph. It resolves the main singletons and view models
 * from a TestApp, then checks that, with empty storage, the main view model picks Login.
 */
package fr.velnerel.pellavo

import fr.velnerel.pellavo.data.auth.AuthTokenManager
import fr.velnerel.pellavo.data.db.auth.repository.AuthRepository
import fr.velnerel.pellavo.data.db.user.repository.UserRepository
import fr.velnerel.pellavo.ui.main.MainViewModel
import fr.velnerel.pellavo.ui.main.navigation.Route
import fr.velnerel.pellavo.ui.screens.home.ui.HomeViewModel
import fr.velnerel.pellavo.ui.screens.login.ui.LoginViewModel
import fr.velnerel.pellavo.ui.screens.profile.entry.ProfileViewModel
import fr.velnerel.pellavo.window.WindowManager
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class AppStartTest {
    @Test
    fun `the modules main starts resolve what every job uses, and no session opens Login`() = TestApp().use { app ->
        app.koin.get<WindowManager>()
        app.koin.get<AuthRepository>()
        app.koin.get<UserRepository>()
        app.koin.get<AuthTokenManager>()
        app.koin.get<HomeViewModel>()
        app.koin.get<LoginViewModel>()
        app.koin.get<ProfileViewModel>()
        val start = runBlocking {
            // Waits for the first state past restoring; the timeout turns a hang in the token
            // lookup into a failure instead of a stuck run.
            withTimeout(10_000) { app.koin.get<MainViewModel>().state.first { !it.isRestoring } }
        }
        assertEquals(Route.Login, start.startRoute)
    }
}
