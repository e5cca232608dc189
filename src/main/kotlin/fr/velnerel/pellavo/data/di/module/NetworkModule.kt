/*
 * Registers two singleton Ktor HTTP clients in a Koin module, told apart by string qualifiers: a
 * plain one and one that adds a bearer token to each request. Both share a 15-second request
 * timeout and the same JSON serializer, and the authenticated client resolves AuthTokenManager
 * from Koin when it is built.
 */
package fr.velnerel.pellavo.data.di.module

import fr.velnerel.pellavo.data.auth.AuthTokenManager
import fr.velnerel.pellavo.data.di.qualifier.OAUTH_AUTHENTICATED_QUALIFIER
import fr.velnerel.pellavo.data.di.qualifier.OAUTH_QUALIFIER
import fr.velnerel.pellavo.data.json
import fr.velnerel.pellavo.data.remote.installAuthenticatedRequests
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val REQUEST_TIMEOUT_MILLIS = 15_000L

val networkModule = module {
    single<HttpClient>(named(OAUTH_QUALIFIER)) {
        HttpClient {
            install(HttpTimeout) {
                requestTimeoutMillis = REQUEST_TIMEOUT_MILLIS
            }
            install(ContentNegotiation) {
                json(json)
            }
        }
    }
    single<HttpClient>(named(OAUTH_AUTHENTICATED_QUALIFIER)) {
        val authTokenManager: AuthTokenManager = get()
        HttpClient {
            install(HttpTimeout) {
                requestTimeoutMillis = REQUEST_TIMEOUT_MILLIS
            }
            install(ContentNegotiation) {
                json(json)
            }
            // The plugin asks for a token on every request, not once here, so refreshed tokens are
            // picked up.
            installAuthenticatedRequests(authTokenManager)
        }
    }
}
