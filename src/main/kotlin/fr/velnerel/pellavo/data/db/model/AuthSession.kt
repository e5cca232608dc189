/*
 * Access token and user identity, plus optional refresh token and expiry.
 */
package fr.velnerel.pellavo.data.db.model

data class AuthSession(
    val accessToken: String,
    val login: String,
    val fullName: String?,
    val refreshToken: String? = null,
    val expiresAtEpochSeconds: Long? = null,
)
