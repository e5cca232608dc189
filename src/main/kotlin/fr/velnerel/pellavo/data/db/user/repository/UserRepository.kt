/*
 * Defines the user profile store: observe the cached profile, refresh it from the server, or clear
 * it, with failures wrapped in Result.
 */
package fr.velnerel.pellavo.data.db.user.repository

import fr.velnerel.pellavo.data.db.user.model.UserProfile

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun watchAuthenticatedUser(): Flow<UserProfile?>
    suspend fun refreshAuthenticatedUser(): Result<UserProfile>
    suspend fun clearAuthenticatedUser(): Result<Unit>
}
