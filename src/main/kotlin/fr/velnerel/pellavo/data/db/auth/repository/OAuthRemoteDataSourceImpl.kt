/*
 * Implements the OAuth remote data source by forwarding each call unchanged to OAuthAPI. It adds
 * no validation, caching or error handling, so any exception from the API reaches the caller.
 */
package fr.velnerel.pellavo.data.db.auth.repository

import fr.velnerel.pellavo.data.remote.oauth.OAuthAPI
import fr.velnerel.pellavo.data.remote.oauth.model.OAuthTokenResponse

class OAuthRemoteDataSourceImpl(
    val oAuthApi: OAuthAPI,
) : OAuthRemoteDataSource {

    override suspend fun getAuthorize(
        clientId: String,
        redirectUri: String,
        scope: String,
        state: String,
        codeChallenge: String,
        codeChallengeMethod: String
    ): String {
        // Arguments are passed by position, so their order must match the parameter order of
        // OAuthAPI.getAuthorize; the returned string is handed back as is.
        return oAuthApi.getAuthorize(clientId, redirectUri, scope, state, codeChallenge, codeChallengeMethod)
    }

    override suspend fun postExchangeToken(
        clientId: String,
        clientSecret: String,
        code: String,
        redirectUri: String,
        codeVerifier: String
    ): OAuthTokenResponse = oAuthApi.postExchangeToken(
        clientId = clientId,
        clientSecret = clientSecret,
        code = code,
        redirectUri = redirectUri,
        codeVerifier = codeVerifier
    )

    override suspend fun postRefreshToken(
        clientId: String,
        clientSecret: String,
        refreshToken: String
    ): OAuthTokenResponse = oAuthApi.postRefreshToken(
        clientId = clientId,
        clientSecret = clientSecret,
        refreshToken = refreshToken
    )
}
