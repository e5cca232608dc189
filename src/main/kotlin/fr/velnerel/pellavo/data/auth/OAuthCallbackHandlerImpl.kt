/*
 * Runs the browser step of an OAuth authorization-code login. It binds a local HTTP server to the
 * redirect address and opens the authorize URL in the desktop browser. It then waits for the
 * redirect to arrive. The server handler turns the redirect's query into a CallbackPayload and
 * completes a shared CompletableFuture. The waiting call reads that future, checks the error, then
 * the state, then the code, and stops the server whatever the outcome.
 */
package fr.velnerel.pellavo.data.auth

import com.sun.net.httpserver.HttpServer
import java.awt.Desktop
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OAuthCallbackHandlerImpl : OAuthCallbackHandler {
    /**
     * Runs on Dispatchers.IO because callbackFuture.get blocks its thread for up to 180 seconds.
     */
    override suspend fun awaitAuthorizationCode(
        authorizeUrl: String,
        redirectUri: String,
        state: String
    ): String = withContext(Dispatchers.IO) {
        val callbackUri = URI(redirectUri)

        if (callbackUri.scheme != "http" && callbackUri.scheme != "https") {
            throw IllegalStateException(
                "Redirect URI '$redirectUri' is not supported for JVM callback server. " +
                    "Use token login, or override PELLAVO_GITEA_REDIRECT_URI with an http(s) localhost callback."
            )
        }

        val host = callbackUri.host ?: throw IllegalStateException("Redirect URI host is missing.")
        val port = when {
            callbackUri.port >= 0 -> callbackUri.port
            callbackUri.scheme == "https" -> 443
            else -> 80
        }
        // Only these two exact strings pass, and any other host is rejected before a socket is
        // bound.
        val isLocalHost = host == "127.0.0.1" || host == "localhost"
        if (!isLocalHost) {
            throw IllegalStateException(
                "Redirect URI '$redirectUri' is not compatible with JVM callback server. " +
                    "Use token login, or set PELLAVO_GITEA_REDIRECT_URI to a local callback " +
                    "(for example http://127.0.0.1:7789/oauth/callback)."
            )
        }

        // An empty path maps to the root context, and the root context receives requests for every
        // path.
        val callbackPath = callbackUri.path.ifBlank { "/" }
        val callbackFuture = CompletableFuture<CallbackPayload>()
        // Local server that receives the OAuth redirect and hands its query parameters to the waiting call.
        val server = HttpServer.create(InetSocketAddress(host, port), 0)

        server.createContext(callbackPath) { exchange ->
            val query = parseQuery(exchange.requestURI.rawQuery)
            val payload = CallbackPayload(
                code = query["code"],
                state = query["state"],
                error = query["error"]
            )
            val responseBody = """
                <html>
                  <body style="font-family: sans-serif; padding: 24px;">
                    <h2>Pellavo authentication completed</h2>
                    <p>You can close this window and return to the app.</p>
                  </body>
                </html>
            """.trimIndent()
            val bytes = responseBody.toByteArray(StandardCharsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { output -> output.write(bytes) }
            // The future is completed after the page is written, so the browser gets its response
            // before the waiting call stops the server; a second request cannot replace the first
            // payload.
            callbackFuture.complete(payload)
        }

        server.start()
        try {
            openBrowser(URI(authorizeUrl))

            // Throws TimeoutException after 180 seconds without a redirect; the finally block
            // still stops the server.
            val callback = callbackFuture.get(180, TimeUnit.SECONDS)
            if (!callback.error.isNullOrBlank()) {
                throw IllegalStateException("Gitea authentication failed: ${callback.error}")
            }
            // A redirect with no state parameter yields null here and fails this check as well.
            if (callback.state != state) {
                throw IllegalStateException("Invalid OAuth state received from Gitea.")
            }

            // As the last expression, the code is the block's value and so the method's result.
            callback.code ?: throw IllegalStateException("No authorization code received from Gitea.")
        } finally {
            // stop(0) closes the listener without waiting for open exchanges, also after a timeout
            // or a browser failure.
            server.stop(0)
        }
    }

    private fun openBrowser(uri: URI) {
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            Desktop.getDesktop().browse(uri)
            return
        }
        // Thrown inside the try, so the already started server is still stopped by the finally
        // block.
        throw IllegalStateException("Desktop browser opening is not supported on this machine.")
    }

    private fun parseQuery(rawQuery: String?): Map<String, String> {
        if (rawQuery.isNullOrBlank()) return emptyMap()
        // Splits on & and then at the first =, so a=b=c gives a → b=c. A bare key gets an empty
        // value, blank keys are dropped, and a repeated key keeps its last value.
        return rawQuery.split("&")
            .mapNotNull { part ->
                val chunks = part.split("=", limit = 2)
                val key = chunks.getOrNull(0)?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                val value = chunks.getOrNull(1).orEmpty()
                decode(key) to decode(value)
            }
            .toMap()
    }

    private fun decode(value: String): String {
        // Turns + into a space and %XX escapes into UTF-8 characters; a malformed escape throws
        // IllegalArgumentException.
        return URLDecoder.decode(value, StandardCharsets.UTF_8)
    }

    private data class CallbackPayload(
        val code: String?,
        val state: String?,
        val error: String?
    )
}
