package fr.velnerel.pellavo.data.di.module

import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import fr.velnerel.pellavo.data.auth.OAuthCallbackHandler
import fr.velnerel.pellavo.data.auth.OAuthCallbackHandlerImpl
import fr.velnerel.pellavo.data.db.AppDatabase
import fr.velnerel.pellavo.data.db.DATABASE_NAME
import fr.velnerel.pellavo.data.db.dao.UserDao
import fr.velnerel.pellavo.data.storage.JVMKeyValueStoreImpl
import fr.velnerel.pellavo.data.storage.KeyValueStore
import java.io.File
import java.util.prefs.Preferences
import org.koin.dsl.module

/**
 * JVM-only Koin module providing persistence and callback handling:
 * - **Preferences**: user root [Preferences] node
 * - **KeyValueStore**: [JVMKeyValueStoreImpl] backed by [Preferences]
 * - **OAuthCallbackHandler**: [OAuthCallbackHandlerImpl]
 * - **AppDatabase**: Room database stored in `~/.pellavo/pellavo.db`
 * - **UserDao**: taken from [AppDatabase]
 */
val dataModule = module {
    // The user root node keeps stored values per operating-system user.
    single { Preferences.userRoot() }
    single<KeyValueStore> { JVMKeyValueStoreImpl(prefs = get()) }

    single<OAuthCallbackHandler> { OAuthCallbackHandlerImpl() }

    single<AppDatabase> {
        // Creates the ~/.pellavo directory first so the database file can be created on first
        // run.
        val dbFile = File(System.getProperty("user.home"), ".pellavo/$DATABASE_NAME").apply {
            parentFile?.mkdirs()
        }
        // An absolute path keeps the database location independent of the working directory. The
        // bundled driver ships its own SQLite build.
        Room.databaseBuilder<AppDatabase>(name = dbFile.absolutePath)
            .setDriver(BundledSQLiteDriver())
            .build()
    }
    single<UserDao> { get<AppDatabase>().userDao() }
}
