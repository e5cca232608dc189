/*
 * Converts user data from a remote response into a database entity, and from that entity into a
 * profile model, so data flows response to entity to profile.
 */
package fr.velnerel.pellavo.data.db.vo.mapper

import fr.velnerel.pellavo.data.db.user.model.UserProfile
import fr.velnerel.pellavo.data.db.vo.UserEntity
import fr.velnerel.pellavo.data.remote.user.model.GiteaUserResponse

/**
 * Login and email are trimmed and null becomes an empty string, so the entity never holds null or
 * surrounding spaces for them; for example " bob " becomes "bob". All other fields pass through
 * unchanged.
 */
fun GiteaUserResponse.toEntity() = UserEntity(
    login = login?.trim().orEmpty(),
    id = id,
    loginName = loginName,
    fullName = fullName,
    email = email?.trim().orEmpty(),
    avatarUrl = avatarUrl,
    language = language,
    isAdmin = isAdmin,
    lastLogin = lastLogin,
    created = created,
    restricted = restricted,
    active = active,
    prohibitLogin = prohibitLogin,
    location = location,
    website = website,
    description = description,
    visibility = visibility,
    followersCount = followersCount,
    followingCount = followingCount,
    starredReposCount = starredReposCount,
    username = username,
)

/**
 * Copies every field as stored, without trimming or defaults, so login and email keep whatever
 * form the entity holds.
 */
fun UserEntity.toModel() = UserProfile(
    login = login,
    id = id,
    loginName = loginName,
    fullName = fullName,
    email = email,
    avatarUrl = avatarUrl,
    language = language,
    isAdmin = isAdmin,
    lastLogin = lastLogin,
    created = created,
    restricted = restricted,
    active = active,
    prohibitLogin = prohibitLogin,
    location = location,
    website = website,
    description = description,
    visibility = visibility,
    followersCount = followersCount,
    followingCount = followingCount,
    starredReposCount = starredReposCount,
    username = username,
)
