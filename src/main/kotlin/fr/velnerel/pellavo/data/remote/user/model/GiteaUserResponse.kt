/*
 * Holds one user record as kotlinx.serialization decodes it from a JSON response, with no logic of
 * its own.
 */
package fr.velnerel.pellavo.data.remote.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiteaUserResponse(
    val login: String?,
    val id: Long?,
    @SerialName("login_name") val loginName: String?,
    @SerialName("full_name") val fullName: String?,
    val email: String?,
    @SerialName("avatar_url") val avatarUrl: String?,
    val language: String?,
    @SerialName("is_admin") val isAdmin: Boolean?,
    @SerialName("last_login") val lastLogin: String?,
    val created: String?,
    val restricted: Boolean?,
    val active: Boolean?,
    @SerialName("prohibit_login") val prohibitLogin: Boolean?,
    val location: String?,
    val website: String?,
    val description: String?,
    val visibility: String?,
    @SerialName("followers_count") val followersCount: Long?,
    @SerialName("following_count") val followingCount: Long?,
    @SerialName("starred_repos_count") val starredReposCount: Long?,
    val username: String?,
)
