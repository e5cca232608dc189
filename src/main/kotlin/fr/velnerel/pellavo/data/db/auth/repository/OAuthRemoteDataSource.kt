/*
 * Abstracts three OAuth server calls: the authorize request, exchanging an authorization code for
 * tokens, and refreshing tokens.
 */
package fr.velnerel.pellavo.data.db.auth.repository

import fr.velnerel.pellavo.data.remote.oauth.model.OAuthTokenResponse

interface OAuthRemoteDataSource {
    suspend fun getAuthorize(
        clientId: String,
        redirectUri: String,
        scope: String,
        state: String,
        codeChallenge: String,
        codeChallengeMethod: String,
    ): String

    /**
     * Under OAuth PKCE, codeVerifier must be the secret whose derived challenge was sent earlier
     * as codeChallenge.
     */
    suspend fun postExchangeToken(
        clientId: String,
        clientSecret: String,
        code: String,
        redirectUri: String,
        codeVerifier: String,
    ): OAuthTokenResponse

    suspend fun postRefreshToken(
        clientId: String,
        clientSecret: String,
        refreshToken: String,
    ): OAuthTokenResponse
}
