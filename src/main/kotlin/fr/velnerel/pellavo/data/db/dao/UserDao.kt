/*
 * Room queries over the USER table, used as a single-user store to read, replace, clear or observe
 * the signed-in user.
 */
package fr.velnerel.pellavo.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fr.velnerel.pellavo.data.db.vo.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * Without ORDER BY, LIMIT 1 may pick any row if several exist; returns null on an empty table.
     */
    @Query("SELECT * FROM USER LIMIT 1")
    suspend fun getAuthenticatedUser(): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertUser(user: UserEntity)

    @Query("DELETE FROM USER")
    suspend fun clearUser()

    @Query("SELECT * FROM USER LIMIT 1")
    fun watchAuthenticatedUser(): Flow<UserEntity?>
}
