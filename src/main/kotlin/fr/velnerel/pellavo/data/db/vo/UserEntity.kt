/*
 * Describes one row of the Room table "user", holding a user's profile; every column except login
 * and email accepts null.
 */
package fr.velnerel.pellavo.data.db.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is login, not the nullable id, so two instances with the same login map to the
 * same row.
 */
@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey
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
    val username: String?
)
