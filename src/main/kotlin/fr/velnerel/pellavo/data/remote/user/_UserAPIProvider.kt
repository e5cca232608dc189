/*
 * Lets a Ktorfit instance build a UserAPI by passing that instance's base URL, HTTP client and
 * converter helper to the implementation.
 */
package fr.velnerel.pellavo.data.remote.user

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

public class _UserAPIProvider : ClassProvider<UserAPI> {
    public override fun create(_ktorfit: Ktorfit): UserAPI {
        return _UserAPIImpl(_ktorfit.baseUrl, _ktorfit.httpClient, KtorfitConverterHelper(_ktorfit))
    }
}
