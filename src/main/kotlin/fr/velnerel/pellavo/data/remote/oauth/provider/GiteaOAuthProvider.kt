/*
 * Supplies Gitea OAuth settings. Both endpoint URLs are built from one base URL that an
 * environment variable can override.
 */
package fr.velnerel.pellavo.data.remote.oauth.provider

class GiteaOAuthProvider : OAuthProvider {
    override val id: String = "gitea"

    override val baseUrl: String = System.getenv("PELLAVO_GITEA_URL")?.trimEnd('/') ?: "https://gitea.example"
    override val authorizeUrl: String = "$baseUrl/login/oauth/authorize"
    override val tokenUrl: String = "$baseUrl/login/oauth/access_token"

    override val clientId: String = "YOUR_CLIENT_ID"
    override val clientSecret: String = "YOUR_CLIENT_SECRET"

    override val redirectUri: String =
        System.getenv("PELLAVO_GITEA_REDIRECT_URI") ?: "http://127.0.0.1:7789/oauth/callback"
    override val scope: String = "read:user"
}
