/*
 * Carries out the OAuth operations against the server at baseUrl using a Ktor HttpClient. The
 * authorize step only assembles a query URL. The code exchange and the refresh each build a
 * form-encoded body and pass it to executeTokenRequest. That method posts the body to the
 * access_token endpoint, throws on a non-success status, and pulls the fields out of the JSON
 * reply with regexes into an OAuthTokenResponse. Each caller value placed in a URL or body goes
 * through encode first.
 */
package fr.velnerel.pellavo.data.remote.oauth

import fr.velnerel.pellavo.data.remote.oauth.model.OAuthTokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess
import kotlin.time.Clock

class OAuthApiImpl(
    private val httpClient: HttpClient,
    private val baseUrl: String
) : OAuthAPI {
    /**
     * No request is made here despite suspend; response_type is fixed to code and every parameter
     * is percent-encoded separately.
     */
    override suspend fun getAuthorize(
        clientId: String,
        redirectUri: String,
        scope: String,
        state: String,
        codeChallenge: String,
        codeChallengeMethod: String
    ): String {
        val encodedClientId = encode(clientId)
        val encodedRedirectUri = encode(redirectUri)
        val encodedScope = encode(scope)
        val encodedState = encode(state)
        val encodedChallenge = encode(codeChallenge)
        val encodedMethod = encode(codeChallengeMethod)

        return "$baseUrl/login/oauth/authorize?" +
                "client_id=$encodedClientId&" +
                "redirect_uri=$encodedRedirectUri&" +
                "response_type=code&" +
                "scope=$encodedScope&" +
                "state=$encodedState&" +
                "code_challenge=$encodedChallenge&" +
                "code_challenge_method=$encodedMethod"
    }

    override suspend fun postExchangeToken(
        clientId: String,
        clientSecret: String,
        code: String,
        redirectUri: String,
        codeVerifier: String
    ): OAuthTokenResponse {
        // The grant_type is fixed to authorization_code, and each value is encoded on its own so
        // an & or = inside a secret cannot split a field.
        val tokenBody =
            "client_id=${encode(clientId)}&" +
                "client_secret=${encode(clientSecret)}&" +
                "grant_type=authorization_code&" +
                "code=${encode(code)}&" +
                "redirect_uri=${encode(redirectUri)}&" +
                "code_verifier=${encode(codeVerifier)}"

        return executeTokenRequest(tokenBody)
    }

    override suspend fun postRefreshToken(
        clientId: String,
        clientSecret: String,
        refreshToken: String
    ): OAuthTokenResponse {
        // Same body shape as the exchange, but the grant_type is refresh_token and no redirect URI
        // or verifier is sent.
        val refreshBody =
            "client_id=${encode(clientId)}&" +
                "client_secret=${encode(clientSecret)}&" +
                "grant_type=refresh_token&" +
                "refresh_token=${encode(refreshToken)}"

        return executeTokenRequest(refreshBody)
    }

    private suspend fun executeTokenRequest(body: String): OAuthTokenResponse {
        val response =
            httpClient.post("$baseUrl/login/oauth/access_token") {
                contentType(ContentType.Application.FormUrlEncoded)
                accept(ContentType.Application.Json)
                setBody(body)
            }

        // The body is read before the status check so the thrown message can include the server's
        // reply; error throws IllegalStateException.
        val responseBody = response.bodyAsText()
        if (!response.status.isSuccess()) {
            error("Token exchange failed with HTTP ${response.status.value}: $responseBody")
        }

        // Only a missing access_token throws; refresh_token and the expiry stay null when absent.
        val accessToken =
            extractJsonString(responseBody, "access_token")
                ?: error("Gitea token response does not contain access_token.")
        val refreshToken = extractJsonString(responseBody, "refresh_token")
        // A bare number is tried first, then a quoted string; non-numeric text yields null and so
        // no expiry. For example, expires_in 3600 read at epoch second 1000 gives 4570.
        val expiresInSeconds =
            extractJsonLong(responseBody, "expires_in")
                ?: extractJsonString(responseBody, "expires_in")?.toLongOrNull()
        // Expiry is moved 30 seconds earlier as a safety margin
        val expiresAtEpochSeconds =
            expiresInSeconds?.let { seconds ->
                Clock.System.now().epochSeconds + seconds - 30
            }

        return OAuthTokenResponse(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresAtEpochSeconds = expiresAtEpochSeconds
        )
    }

    private fun extractJsonString(
        json: String,
        field: String
    ): String? {
        val escapedField = Regex.escape(field)
        // Matches the first occurrence of the quoted key anywhere in the text, nested objects
        // included, and captures everything up to the next double quote.
        return Regex("\"$escapedField\"\\s*:\\s*\"([^\"]*)\"").find(json)?.groupValues?.getOrNull(1)
    }

    private fun extractJsonLong(
        json: String,
        field: String
    ): Long? {
        val escapedField = Regex.escape(field)
        // Only unsigned digits match, so a negative value returns null, 3600.5 yields 3600, and
        // more digits than a Long holds give null.
        return Regex("\"$escapedField\"\\s*:\\s*(\\d+)")
            .find(json)
            ?.groupValues
            ?.getOrNull(1)
            ?.toLongOrNull()
    }

    /**
     * Uses Ktor's parameter encoding, so spaces become %20 and reserved characters such as & and =
     * are escaped.
     */
    private fun encode(value: String): String = value.encodeURLParameter()
}
