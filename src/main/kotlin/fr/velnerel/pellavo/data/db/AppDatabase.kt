/*
 * Declares the Room database with a single user table from UserEntity at schema version 1, built
 * through AppDatabaseConstructor and exposing users via userDao.
 */
package fr.velnerel.pellavo.data.db

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase
import fr.velnerel.pellavo.data.db.dao.UserDao
import fr.velnerel.pellavo.data.db.vo.UserEntity

@Database(
    entities = [UserEntity::class],
    version = 1,
    exportSchema = false,
)
@ConstructedBy(AppDatabaseConstructor::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
