/*
 * Refreshes the signed-in user by fetching it remotely, checking required fields, saving it
 * through the DAO and returning the model. Watching reads only from the DAO, never from the remote
 * source. Both suspend methods turn any thrown exception into a failed Result.
 */
package fr.velnerel.pellavo.data.db.user.repository

import fr.velnerel.pellavo.data.db.dao.UserDao
import fr.velnerel.pellavo.data.db.user.model.UserProfile
import fr.velnerel.pellavo.data.db.vo.mapper.toEntity
import fr.velnerel.pellavo.data.db.vo.mapper.toModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserRepositoryImpl(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userDao: UserDao,
) : UserRepository {
    override suspend fun refreshAuthenticatedUser(): Result<UserProfile> {
        return runCatching {
            val response = userRemoteDataSource.getAuthenticatedUser()

            // A null or whitespace-only value, such as "  ", ends up empty and fails the blank
            // check below.
            val userLogin = response.login?.trim().orEmpty()
            val userEmail = response.email?.trim().orEmpty()

            // error throws, and runCatching turns that into a failed Result before anything is
            // written to the DAO.
            if (userLogin.isBlank() || userEmail.isBlank()) {
                error("Gitea user response missing required fields.")
            }

            val userEntity = response.toEntity()
            userDao.upsertUser(userEntity)
            // The returned model is built from the entity just stored, not read back from the DAO.
            userEntity.toModel()
        }
    }

    override fun watchAuthenticatedUser(): Flow<UserProfile?> {
        return userDao.watchAuthenticatedUser().map {
            it?.toModel()
        }
    }

    override suspend fun clearAuthenticatedUser(): Result<Unit> {
        return runCatching {
            userDao.clearUser()
        }
    }
}
