/*
 * Launch order: an update check that may end the process, then Koin with the app and data modules,
 * then the Compose window.
 */
package fr.velnerel.pellavo

import androidx.compose.ui.window.application
import fr.velnerel.pellavo.data.di.commonDataModule
import fr.velnerel.pellavo.data.di.jvmDataModule
import fr.velnerel.pellavo.di.appModule
import fr.velnerel.pellavo.update.DesktopUpdater
import kotlin.system.exitProcess
import org.koin.core.context.startKoin

fun main() {
    // A launched installer replaces this version, so the app exits instead of opening its window.
    if (DesktopUpdater.installUpdateIfAvailable()) exitProcess(0)
    startKoin { modules(appModule + commonDataModule + jvmDataModule) }
    // Runs the Compose application loop until the application exits.
    application { App() }
}
