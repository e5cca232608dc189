/*
 * Declares sign-in through an OAuth provider and logout, both returning Result.
 */
package fr.velnerel.pellavo.data.db.auth.repository

import fr.velnerel.pellavo.data.remote.oauth.provider.OAuthProvider

interface AuthRepository {
    suspend fun signIn(provider: OAuthProvider): Result<Unit>

    suspend fun logout(): Result<Unit>
}
