/*
 * Returns a usable access token from app storage, refreshing it through the stored OAuth provider
 * once its saved expiry has passed. One mutex serialises every call, so a caller waiting behind a
 * refresh reads the tokens that refresh stored. Any missing piece or failed refresh clears the
 * stored session and yields null.
 */
package fr.velnerel.pellavo.data.auth

import fr.velnerel.pellavo.data.db.auth.repository.OAuthRemoteDataSource
import fr.velnerel.pellavo.data.remote.oauth.provider.OAuthProviderRegistry
import fr.velnerel.pellavo.data.storage.AppStorage
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Clock

class AuthTokenManager(
    private val appStorage: AppStorage,
    private val oAuthRemoteDataSource: OAuthRemoteDataSource,
    private val providerRegistry: OAuthProviderRegistry,
) {

    private val mutex = Mutex()

    suspend fun getValidAccessToken(): String? = mutex.withLock {
        val accessToken = appStorage.getAccessToken() ?: return null
        val expiresAt = appStorage.getExpiresAtEpochSeconds()

        if (!isExpired(expiresAt)) {
            return accessToken
        }

        // Without a refresh token, provider id or registered provider the session cannot be
        // renewed, so it is wiped.
        val refreshToken = appStorage.getRefreshToken() ?: return clearSession()
        val providerId = appStorage.getOAuthProviderId() ?: return clearSession()
        val provider = providerRegistry.getProvider(providerId) ?: return clearSession()

        // Any exception from the refresh call becomes null, which also clears the session.
        val refreshed = runCatching {
            oAuthRemoteDataSource.postRefreshToken(
                clientId = provider.clientId,
                clientSecret = provider.clientSecret,
                refreshToken = refreshToken,
            )
        }.getOrNull() ?: return clearSession()

        appStorage.setAccessToken(refreshed.accessToken)
        // A response without a new refresh token keeps the old one.
        appStorage.setRefreshToken(refreshed.refreshToken ?: refreshToken)
        appStorage.setExpiresAtEpochSeconds(refreshed.expiresAtEpochSeconds)
        refreshed.accessToken
    }

    private fun isExpired(expiresAtEpochSeconds: Long?): Boolean {
        // No stored expiry counts as never expiring.
        if (expiresAtEpochSeconds == null) {
            return false
        }
        val now = Clock.System.now().epochSeconds
        // Expiry 1000 with now at 1000 already counts as expired.
        return now >= expiresAtEpochSeconds
    }

    private suspend fun clearSession(): String? {
        appStorage.clearAuthSession()
        return null
    }
}
