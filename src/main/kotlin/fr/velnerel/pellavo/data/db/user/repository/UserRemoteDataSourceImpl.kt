/*
 * Implements the remote user source by passing each call straight to the user API, adding no
 * mapping or error handling of its own.
 */
package fr.velnerel.pellavo.data.db.user.repository

import fr.velnerel.pellavo.data.remote.user.UserAPI
import fr.velnerel.pellavo.data.remote.user.model.GiteaUserResponse

class UserRemoteDataSourceImpl(
    private val userApi: UserAPI,
) : UserRemoteDataSource {
    override suspend fun getAuthenticatedUser(): GiteaUserResponse {
        return userApi.getAuthenticatedUser()
    }
}
