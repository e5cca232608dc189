package fr.velnerel.pellavo.di

import fr.velnerel.pellavo.data.storage.AppStorage
import fr.velnerel.pellavo.window.WindowManager
import fr.velnerel.pellavo.window.WindowManagerImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val appModule: Module = module {
    // One shared instance, resolvable as WindowManager; AppStorage must also be registered.
    single { WindowManagerImpl(get<AppStorage>()) } bind WindowManager::class
}
