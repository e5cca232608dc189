/*
 * Gives Room a factory that returns a new AppDatabase_Impl instance.
 */
package fr.velnerel.pellavo.data.db

import androidx.room.RoomDatabaseConstructor

object AppDatabaseConstructor : RoomDatabaseConstructor<AppDatabase> {
    override fun initialize(): AppDatabase = AppDatabase_Impl()
}
