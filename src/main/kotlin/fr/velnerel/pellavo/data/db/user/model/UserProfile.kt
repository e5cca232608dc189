/*
 * Holds one user's profile as an immutable value in which only login and email must be present,
 * while every other field may be null.
 */
package fr.velnerel.pellavo.data.db.user.model

/**
 * Being a data class, equality, hashing, copy and toString cover every property, and lastLogin and
 * created stay unparsed strings.
 */
data class UserProfile(
    val login: String,
    val id: Long?,
    val loginName: String?,
    val fullName: String?,
    val email: String,
    val avatarUrl: String?,
    val language: String?,
    val isAdmin: Boolean?,
    val lastLogin: String?,
    val created: String?,
    val restricted: Boolean?,
    val active: Boolean?,
    val prohibitLogin: Boolean?,
    val location: String?,
    val website: String?,
    val description: String?,
    val visibility: String?,
    val followersCount: Long?,
    val followingCount: Long?,
    val starredReposCount: Long?,
    val username: String?,
)
