package fr.velnerel.pellavo.data.remote.oauth.model

/**
 * App-level result of exchanging an authorization code for tokens.
 * Pure Kotlin (no provider-specific annotations).
 */
data class OAuthTokenResponse(
    val accessToken: String,
    val refreshToken: String?,
    val expiresAtEpochSeconds: Long?,
)
