@file:JvmName("_UserAPIImplKt")

package fr.velnerel.pellavo.data.remote.user

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * Takes the base URL and HTTP client from this Ktorfit instance.
 */
public fun Ktorfit.createUserAPI(): UserAPI {
    return _UserAPIImpl(baseUrl, httpClient, KtorfitConverterHelper(this))
}
