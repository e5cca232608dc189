/*
 * Holds the plugin configuration; tokenManager must be set inside install before the plugin body
 * reads it.
 */
package fr.velnerel.pellavo.data.remote

import fr.velnerel.pellavo.data.auth.AuthTokenManager

internal class AuthenticatedRequestsConfig {
    lateinit var tokenManager: AuthTokenManager
}
