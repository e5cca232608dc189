/*
 * Abstracts fetching the authenticated user's raw response from the remote Gitea API.
 */
package fr.velnerel.pellavo.data.db.user.repository

import fr.velnerel.pellavo.data.remote.user.model.GiteaUserResponse

interface UserRemoteDataSource {
    suspend fun getAuthenticatedUser(): GiteaUserResponse
}
