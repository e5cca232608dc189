/*
 * TestApp starts the production Koin modules with overrides for storage and the database and, when
 * given, for the OAuth endpoint and the browser callback. The extra module comes last so that its
 * definitions replace the production ones. FakeGitea is a local HTTP server that plays Gitea's
 * token and user endpoints. It checks PKCE codes and records every request for assertions.
 */
package fr.velnerel.pellavo

import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import de.jensklingenberg.ktorfit.Ktorfit
import fr.velnerel.pellavo.data.auth.OAuthCallbackHandler
import fr.velnerel.pellavo.data.auth.sha256Base64Url
import fr.velnerel.pellavo.data.db.AppDatabase
import fr.velnerel.pellavo.data.di.commonDataModule
import fr.velnerel.pellavo.data.di.jvmDataModule
import fr.velnerel.pellavo.data.di.qualifier.OAUTH_AUTHENTICATED_QUALIFIER
import fr.velnerel.pellavo.data.di.qualifier.OAUTH_QUALIFIER
import fr.velnerel.pellavo.data.remote.oauth.OAuthAPI
import fr.velnerel.pellavo.data.remote.oauth.OAuthApiImpl
import fr.velnerel.pellavo.di.appModule
import io.ktor.client.HttpClient
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.UUID
import java.util.prefs.Preferences
import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The modules main() starts, with storage moved to a throw-away Preferences node and an in-memory
 * Room database, and optionally Gitea and the browser played by the test.
 */
class TestApp(gitea: FakeGitea? = null, callbackHandler: OAuthCallbackHandler? = null) : AutoCloseable {
    /**
     * A random node name keeps repeated or parallel runs from seeing each other's values; close
     * removes the node.
     */
    val prefs: Preferences = Preferences.userRoot().node("pellavo-test-${UUID.randomUUID()}")
    val koin: Koin = koinApplication {
        modules(appModule + commonDataModule + jvmDataModule + module {
            single { prefs }
            single<AppDatabase> { Room.inMemoryDatabaseBuilder<AppDatabase>().setDriver(BundledSQLiteDriver()).build() }
            if (gitea != null) {
                // Points the OAuth API at the fake server while keeping the production OAuth HTTP
                // client.
                single<OAuthAPI> { OAuthApiImpl(get<HttpClient>(named(OAUTH_QUALIFIER)), gitea.url) }
                single {
                    // The authenticated client is reused, so user API calls reach the fake with
                    // the production auth setup.
                    Ktorfit.Builder().baseUrl("${gitea.url}/")
                        .httpClient(client = get<HttpClient>(named(OAUTH_AUTHENTICATED_QUALIFIER))).build()
                }
            }
            // Without a handler, the production callback handler stays bound.
            if (callbackHandler != null) single<OAuthCallbackHandler> { callbackHandler }
        })
    }.koin

    override fun close() {
        koin.close()
        prefs.removeNode()
    }
}

/**
 * Gitea's token endpoint and user API, played by the test. The browser's part is [authorize]: it
 * reads the authorize URL and hands back a code bound to its PKCE challenge.
 */
class FakeGitea : AutoCloseable {
    /**
     * Port 0 lets the OS pick a free port, and url reads it back after binding.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}"
    /**
     * Pending authorization codes mapped to their PKCE challenges; a code is removed on its first
     * exchange, so reusing it fails.
     */
    private val challenges = mutableMapOf<String, String>()
    var tokenStatus = 200
    var expiresIn = 3600L
    var returnsRefreshToken = true
    val tokenRequests = mutableListOf<Map<String, String>>()
    val userRequestTokens = mutableListOf<String?>()
    /**
     * Counts successful grants; the nth one issues access-n and refresh-n.
     */
    private var issued = 0

    /** A test [OAuthCallbackHandler]: the browser follows the authorize link and the redirect comes back. */
    val browser = object : OAuthCallbackHandler {
        override suspend fun awaitAuthorizationCode(authorizeUrl: String, redirectUri: String, state: String): String =
            authorize(authorizeUrl)
    }

    /**
     * Plays the browser and the Gitea login. Only S256 challenges are accepted, and codes are
     * numbered by how many are pending.
     */
    fun authorize(authorizeUrl: String): String {
        val query = query(URI(authorizeUrl).rawQuery)
        check(query["code_challenge_method"] == "S256")
        val code = "code-${challenges.size}"
        challenges[code] = query.getValue("code_challenge")
        return code
    }

    init {
        server.createContext("/login/oauth/access_token") { exchange ->
            val form = query(exchange.requestBody.readBytes().decodeToString())
            tokenRequests += form
            // A code grant is valid only if the code was pending and the Base64url SHA-256 of the
            // verifier equals its challenge. Any other grant is valid when its refresh token
            // starts with "refresh-".
            val valid = when (form["grant_type"]) {
                "authorization_code" -> challenges.remove(form["code"]) == form["code_verifier"]?.let(::sha256Base64Url)
                else -> form["refresh_token"]?.startsWith("refresh-") == true
            }
            // A refused grant always gets 400; a valid one gets tokenStatus whenever that is not
            // 200, e.g. 500 in SignInTest.
            if (tokenStatus != 200 || !valid) {
                exchange.reply(if (valid) tokenStatus else 400, """{"error":"invalid_grant"}""")
            } else {
                // With returnsRefreshToken off, the body holds only access_token and expires_in.
                issued++
                val refresh = if (returnsRefreshToken) ""","refresh_token":"refresh-$issued"""" else ""
                exchange.reply(200, """{"access_token":"access-$issued"$refresh,"expires_in":$expiresIn}""")
            }
        }
        // Any Authorization header is accepted; without one, the endpoint answers 401.
        server.createContext("/api/v1/user") { exchange ->
            val token = exchange.requestHeaders.getFirst("Authorization")
            userRequestTokens += token
            if (token == null) exchange.reply(401, "{}") else exchange.reply(200, USER)
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun HttpExchange.reply(status: Int, body: String) {
        val bytes = body.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    /**
     * Skips pieces without '=' and URL-decodes both sides; a repeated key keeps its last value,
     * and null gives an empty map.
     */
    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    companion object {
        const val USER = """{"login":"alice","id":7,"login_name":"","full_name":"Alice","email":"alice@example.org",
            "avatar_url":"http://127.0.0.1/avatar.png","language":"en","is_admin":false,"last_login":null,
            "created":null,"restricted":false,"active":true,"prohibit_login":false,"location":"","website":"",
            "description":"","visibility":"public","followers_count":0,"following_count":0,
            "starred_repos_count":0,"username":"alice","extra_field":1}"""
    }
}
