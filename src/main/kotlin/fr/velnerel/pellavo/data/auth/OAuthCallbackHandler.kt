/*
 * Contract for sending the user to an authorize URL and returning the authorization code from the
 * redirect.
 */
package fr.velnerel.pellavo.data.auth

interface OAuthCallbackHandler {
    suspend fun awaitAuthorizationCode(
        authorizeUrl: String,
        redirectUri: String,
        state: String
    ): String
}
