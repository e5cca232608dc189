/*
 * Defines a Ktor client plugin that asks AuthTokenManager for a valid access token before each
 * request and, when one is present, adds an Authorization bearer header; the extension function
 * installs it with the given manager.
 */
package fr.velnerel.pellavo.data.remote

import fr.velnerel.pellavo.data.auth.AuthTokenManager
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpHeaders

fun HttpClientConfig<*>.installAuthenticatedRequests(tokenManager: AuthTokenManager) {
    install(AuthenticatedRequestsPlugin) {
        this.tokenManager = tokenManager
    }
}

// Adds a bearer token to every request when a valid access token is available.
private val AuthenticatedRequestsPlugin = createClientPlugin(
    name = "AuthenticatedRequests",
    createConfiguration = ::AuthenticatedRequestsConfig,
) {
    val tokenManager = pluginConfig.tokenManager
    onRequest { request, _ ->
        val accessToken = tokenManager.getValidAccessToken()
        // A null or blank token sends the request without an Authorization header rather than
        // failing.
        if (!accessToken.isNullOrBlank()) {
            request.headers.append(HttpHeaders.Authorization, "Bearer $accessToken")
        }
    }
}
