package fr.velnerel.pellavo.data.remote.oauth.provider

/**
 * Contract for an OAuth provider implementation.
 */
interface OAuthProvider {
    /** Stable provider id. */
    val id: String

    /** Provider base url, includes protocol and host. */
    val baseUrl: String

    /** Authorization endpoint url. */
    val authorizeUrl: String

    /** Token exchange endpoint url. */
    val tokenUrl: String

    /** OAuth client id. */
    val clientId: String

    /** OAuth client secret/password. */
    val clientSecret: String

    /** OAuth redirect URI. */
    val redirectUri: String

    /** Scopes as the provider expects. */
    val scope: String
}
