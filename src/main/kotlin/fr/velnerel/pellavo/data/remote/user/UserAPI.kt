/*
 * Declares one Ktorfit call that gets the signed-in Gitea user from a path resolved against the
 * base URL.
 */
package fr.velnerel.pellavo.data.remote.user

import de.jensklingenberg.ktorfit.http.GET

import fr.velnerel.pellavo.data.remote.user.model.GiteaUserResponse

interface UserAPI {
    @GET("api/v1/user")
    suspend fun getAuthenticatedUser(): GiteaUserResponse
}
