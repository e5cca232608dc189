/*
 * Declares the OAuth operations: building an authorization URL, exchanging an authorization code
 * for tokens, and getting new tokens from a refresh token, each as a suspend call.
 */
package fr.velnerel.pellavo.data.remote.oauth

import fr.velnerel.pellavo.data.remote.oauth.model.OAuthTokenResponse

interface OAuthAPI {

    /**
     * Returns a URL string for the caller to open.
     */
    suspend fun getAuthorize(
        clientId: String,
        redirectUri: String,
        scope: String,
        state: String,
        codeChallenge: String,
        codeChallengeMethod: String
    ): String

    suspend fun postExchangeToken(
        clientId: String,
        clientSecret: String,
        code: String,
        redirectUri: String,
        codeVerifier: String
    ): OAuthTokenResponse

    suspend fun postRefreshToken(
        clientId: String,
        clientSecret: String,
        refreshToken: String
    ): OAuthTokenResponse
}
