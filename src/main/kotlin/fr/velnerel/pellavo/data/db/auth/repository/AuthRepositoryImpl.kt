/*
 * Runs an OAuth sign-in and logout for a chosen provider. signIn makes a fresh state and PKCE
 * pair, gets an authorize URL from the remote source, waits on the callback handler for a code,
 * then trades code and verifier for tokens. On success it stores the provider id and tokens in
 * AppStorage before refreshing the user. Any failure clears both the stored session and the user,
 * so a half-finished sign-in leaves nothing behind.
 */
package fr.velnerel.pellavo.data.db.auth.repository

import fr.velnerel.pellavo.data.auth.CodeChallengeMethod
import fr.velnerel.pellavo.data.auth.OAuthCallbackHandler
import fr.velnerel.pellavo.data.auth.generateCodeChallenge
import fr.velnerel.pellavo.data.auth.generateCodeVerifier
import fr.velnerel.pellavo.data.db.user.repository.UserRepository
import fr.velnerel.pellavo.data.remote.oauth.model.OAuthTokenResponse
import fr.velnerel.pellavo.data.remote.oauth.provider.OAuthProvider
import fr.velnerel.pellavo.data.storage.AppStorage
import java.security.SecureRandom
import java.util.concurrent.CancellationException

/** OAuth authorization-code sign-in with PKCE — 32-char [generateState], S256 via [generateCodeChallenge] / [generateCodeVerifier]. */
class AuthRepositoryImpl(
    private val oAuthRemoteDataSource: OAuthRemoteDataSource,
    private val appStorage: AppStorage,
    private val oAuthCallbackHandler: OAuthCallbackHandler,
    private val userRepository: UserRepository,
) : AuthRepository {

    override suspend fun signIn(provider: OAuthProvider): Result<Unit> {
        return try {
            val state = generateState()
            val codeVerifier = generateCodeVerifier()
            val codeChallengeMethod = CodeChallengeMethod.S256
            // The challenge goes out with the authorize request, while the verifier stays local
            // until the token exchange below; both must come from this one call.
            val codeChallenge = generateCodeChallenge(codeVerifier, codeChallengeMethod)

            val authorizationUrl = oAuthRemoteDataSource.getAuthorize(
                clientId = provider.clientId,
                redirectUri = provider.redirectUri,
                scope = provider.scope,
                state = state,
                codeChallenge = codeChallenge,
                codeChallengeMethod = codeChallengeMethod.wireValue,
            )

            val code = oAuthCallbackHandler.awaitAuthorizationCode(
                authorizeUrl = authorizationUrl,
                redirectUri = provider.redirectUri,
                state = state,
            )

            val tokenResponse: OAuthTokenResponse = oAuthRemoteDataSource.postExchangeToken(
                clientId = provider.clientId,
                clientSecret = provider.clientSecret,
                code = code,
                redirectUri = provider.redirectUri,
                codeVerifier = codeVerifier,
            )

            appStorage.setOAuthProviderId(provider.id)
            persistTokens(tokenResponse.accessToken, tokenResponse.refreshToken, tokenResponse.expiresAtEpochSeconds)
            // getOrThrow turns a failed user refresh into an exception, so the catch below also
            // wipes the tokens just saved.
            userRepository.refreshAuthenticatedUser().getOrThrow()

            Result.success(Unit)
        } catch (e: CancellationException) {
            // Rethrown before the general catch, so coroutine cancellation propagates and skips
            // the session cleanup.
            throw e
        } catch (e: Exception) {
            // The Result from clearAuthenticatedUser is ignored here, so the original sign-in
            // error is the one returned.
            appStorage.clearAuthSession()
            userRepository.clearAuthenticatedUser()
            Result.failure(e)
        }
    }

    override suspend fun logout(): Result<Unit> = runCatching {
        appStorage.clearAuthSession()
        // If clearAuthSession throws, the user is not cleared; a failed user clear surfaces
        // through getOrThrow.
        userRepository.clearAuthenticatedUser().getOrThrow()
    }

    private suspend fun persistTokens(
        accessToken: String,
        refreshToken: String?,
        expiresAtEpochSeconds: Long?,
    ) {
        appStorage.setAccessToken(accessToken)
        // Refresh token and expiry are written even when null.
        appStorage.setRefreshToken(refreshToken)
        appStorage.setExpiresAtEpochSeconds(expiresAtEpochSeconds)
    }

    private fun generateState(): String {
        val alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = SecureRandom()
        var result = ""
        // Each of 32 picks draws from 62 characters, giving 62^32 values, about 190 bits.
        repeat(32) {
            result += alphabet[random.nextInt(alphabet.length)]
        }
        return result
    }
}
