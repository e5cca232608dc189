/*
 * Builds the GET request for the authenticated user and hands it to Ktorfit's converter helper,
 * which sends it on the shared client and converts the reply to GiteaUserResponse. The extension
 * below builds a helper from the Ktorfit instance and passes it, with the base URL and client,
 * into the implementation.
 */
package fr.velnerel.pellavo.data.remote.user

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import fr.velnerel.pellavo.data.remote.user.model.GiteaUserResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

@Suppress("RedundantUnitReturnType", "RedundantVisibilityModifier", "unused")
public class _UserAPIImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper
) : UserAPI {
    override suspend fun getAuthenticatedUser(): GiteaUserResponse {
        val _request: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom("$_baseUrl" + "api/v1/user")
            }
        }
        val _result: GiteaUserResponse? = _helper.suspendRequest(_httpClient, _request,
                typeInfo<GiteaUserResponse>())
        // A null converter result throws NullPointerException here rather than returning.
        return _result!!
    }
}

/**
 * Takes the base URL and HTTP client from this Ktorfit instance.
 */
public fun Ktorfit.createUserAPI(): UserAPI {
    return _UserAPIImpl(baseUrl, httpClient, KtorfitConverterHelper(this))
}
