/*
 * Registers with Koin one shared window manager built on the app's storage, plus a view model
 * factory for each screen whose constructor arguments Koin fills by type.
 */
package fr.velnerel.pellavo.di

import fr.velnerel.pellavo.data.storage.AppStorage
import fr.velnerel.pellavo.ui.main.MainViewModel
import fr.velnerel.pellavo.ui.screens.home.ui.HomeViewModel
import fr.velnerel.pellavo.ui.screens.login.ui.LoginViewModel
import fr.velnerel.pellavo.ui.screens.profile.entry.ProfileViewModel
import fr.velnerel.pellavo.window.WindowManager
import fr.velnerel.pellavo.window.WindowManagerImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val appModule: Module = module {
    // One shared instance, resolvable as WindowManager; AppStorage must also be registered.
    single { WindowManagerImpl(get<AppStorage>()) } bind WindowManager::class

    // Each get() is resolved by its parameter type, so every such type needs a binding in a loaded
    // module or creation fails at runtime.
    viewModel { MainViewModel(get(), get()) }
    viewModel { HomeViewModel() }
    viewModel { LoginViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
}
