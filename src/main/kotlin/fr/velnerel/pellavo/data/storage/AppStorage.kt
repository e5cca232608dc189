/*
 * Keeps the signed-in session (access and refresh tokens, expiry, login, full name, avatar URL,
 * OAuth provider id) and the saved window geometry in a shared KeyValueStore, each under a fixed
 * string key from the private companion object. Every setter writes the value, or removes the key
 * when given null or, for strings, a blank value, so a cleared field reads back like one never
 * set. Session fields also expose the store's Flow for their key; window fields have only get and
 * set. clearAuthSession removes only the session keys.
 */
package fr.velnerel.pellavo.data.storage

import kotlinx.coroutines.flow.Flow

/**
 * Central storage for all app preferences, tokens, and session data.
 */
class AppStorage(
    private val keyValueStore: KeyValueStore,
) {
    suspend fun getAccessToken(): String? = keyValueStore.getStringOrNull(ACCESS_TOKEN)

    suspend fun setAccessToken(token: String?) {
        // Blank strings count as clearing, so setAccessToken("  ") deletes any earlier token
        // rather than storing whitespace; the other string setters follow the same rule.
        if (token.isNullOrBlank()) {
            keyValueStore.remove(ACCESS_TOKEN)
        } else {
            keyValueStore.putString(ACCESS_TOKEN, token)
        }
    }

    /**
     * The flow observes the same key that setAccessToken and clearAuthSession change, so changes
     * made through either method affect what a collector of this flow receives.
     */
    fun watchAccessToken(): Flow<String?> =
        keyValueStore.watchStringOrNull(ACCESS_TOKEN)

    suspend fun getRefreshToken(): String? = keyValueStore.getStringOrNull(REFRESH_TOKEN)

    suspend fun setRefreshToken(token: String?) {
        if (token.isNullOrBlank()) {
            keyValueStore.remove(REFRESH_TOKEN)
        } else {
            keyValueStore.putString(REFRESH_TOKEN, token)
        }
    }

    fun watchRefreshToken(): Flow<String?> =
        keyValueStore.watchStringOrNull(REFRESH_TOKEN)

    /**
     * The expiry is a Long count of epoch seconds; this class stores and returns it without
     * converting or checking it.
     */
    suspend fun getExpiresAtEpochSeconds(): Long? = keyValueStore.getLongOrNull(EXPIRES_AT)

    suspend fun setExpiresAtEpochSeconds(expiresAtEpochSeconds: Long?) {
        // Only null removes the key; zero or a negative number is stored as given, unlike the
        // string setters, which also treat blank as removal.
        if (expiresAtEpochSeconds == null) {
            keyValueStore.remove(EXPIRES_AT)
        } else {
            keyValueStore.putLong(EXPIRES_AT, expiresAtEpochSeconds)
        }
    }

    fun watchExpiresAtEpochSeconds(): Flow<Long?> =
        keyValueStore.watchLongOrNull(EXPIRES_AT)

    suspend fun getLogin(): String? = keyValueStore.getStringOrNull(LOGIN)

    suspend fun setLogin(login: String?) {
        if (login.isNullOrBlank()) {
            keyValueStore.remove(LOGIN)
        } else {
            keyValueStore.putString(LOGIN, login)
        }
    }

    fun watchLogin(): Flow<String?> =
        keyValueStore.watchStringOrNull(LOGIN)

    suspend fun getFullName(): String? = keyValueStore.getStringOrNull(FULL_NAME)

    suspend fun setFullName(fullName: String?) {
        if (fullName.isNullOrBlank()) {
            keyValueStore.remove(FULL_NAME)
        } else {
            keyValueStore.putString(FULL_NAME, fullName)
        }
    }

    fun watchFullName(): Flow<String?> =
        keyValueStore.watchStringOrNull(FULL_NAME)

    suspend fun getAvatarUrl(): String? = keyValueStore.getStringOrNull(AVATAR_URL)

    suspend fun setAvatarUrl(avatarUrl: String?) {
        if (avatarUrl.isNullOrBlank()) {
            keyValueStore.remove(AVATAR_URL)
        } else {
            keyValueStore.putString(AVATAR_URL, avatarUrl)
        }
    }

    fun watchAvatarUrl(): Flow<String?> =
        keyValueStore.watchStringOrNull(AVATAR_URL)

    suspend fun getOAuthProviderId(): String? = keyValueStore.getStringOrNull(OAUTH_PROVIDER_ID)

    suspend fun setOAuthProviderId(providerId: String?) {
        if (providerId.isNullOrBlank()) {
            keyValueStore.remove(OAUTH_PROVIDER_ID)
        } else {
            keyValueStore.putString(OAUTH_PROVIDER_ID, providerId)
        }
    }

    fun watchOAuthProviderId(): Flow<String?> =
        keyValueStore.watchStringOrNull(OAUTH_PROVIDER_ID)

    /**
     * Placement is kept as an opaque string, with no watch method, unlike the session fields.
     */
    suspend fun getWindowPlacement(): String? = keyValueStore.getStringOrNull(WINDOW_PLACEMENT)

    suspend fun setWindowPlacement(placement: String?) {
        if (placement.isNullOrBlank()) {
            keyValueStore.remove(WINDOW_PLACEMENT)
        } else {
            keyValueStore.putString(WINDOW_PLACEMENT, placement)
        }
    }

    suspend fun getWindowWidth(): Long? = keyValueStore.getLongOrNull(WINDOW_WIDTH)

    suspend fun setWindowWidth(width: Long?) {
        // No range check is made, so zero or negative sizes are written as given; only null
        // removes the key.
        if (width == null) keyValueStore.remove(WINDOW_WIDTH) else keyValueStore.putLong(WINDOW_WIDTH, width)
    }

    suspend fun getWindowHeight(): Long? = keyValueStore.getLongOrNull(WINDOW_HEIGHT)

    suspend fun setWindowHeight(height: Long?) {
        if (height == null) keyValueStore.remove(WINDOW_HEIGHT) else keyValueStore.putLong(WINDOW_HEIGHT, height)
    }

    suspend fun getWindowPositionX(): Long? = keyValueStore.getLongOrNull(WINDOW_POS_X)

    suspend fun setWindowPositionX(positionX: Long?) {
        if (positionX == null) keyValueStore.remove(WINDOW_POS_X) else keyValueStore.putLong(WINDOW_POS_X, positionX)
    }

    suspend fun getWindowPositionY(): Long? = keyValueStore.getLongOrNull(WINDOW_POS_Y)

    suspend fun setWindowPositionY(positionY: Long?) {
        if (positionY == null) keyValueStore.remove(WINDOW_POS_Y) else keyValueStore.putLong(WINDOW_POS_Y, positionY)
    }

    suspend fun getWindowScreenId(): String? = keyValueStore.getStringOrNull(WINDOW_SCREEN_ID)

    suspend fun setWindowScreenId(screenId: String?) {
        if (screenId.isNullOrBlank()) {
            keyValueStore.remove(WINDOW_SCREEN_ID)
        } else {
            keyValueStore.putString(WINDOW_SCREEN_ID, screenId)
        }
    }

    /**
     * Removes the seven session keys one call at a time; if one removal throws, keys removed
     * before it stay removed and the rest remain. Window keys are left in place, so window
     * geometry remains after the session is cleared.
     */
    suspend fun clearAuthSession() {
        keyValueStore.remove(ACCESS_TOKEN)
        keyValueStore.remove(REFRESH_TOKEN)
        keyValueStore.remove(EXPIRES_AT)
        keyValueStore.remove(LOGIN)
        keyValueStore.remove(FULL_NAME)
        keyValueStore.remove(AVATAR_URL)
        keyValueStore.remove(OAUTH_PROVIDER_ID)
    }

    /**
     * Delegates to setAccessToken, so the same blank-removes rule applies and the refresh token
     * and expiry are not touched.
     */
    suspend fun setToken(token: String?) = setAccessToken(token)

    /**
     * These strings are the names under which values are stored, so changing one means values
     * already saved under the old name are no longer read by this class.
     */
    private companion object {
        private const val ACCESS_TOKEN = "access_token"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val EXPIRES_AT = "expires_at_epoch_seconds"
        private const val LOGIN = "login"
        private const val FULL_NAME = "full_name"
        private const val AVATAR_URL = "avatar_url"
        private const val OAUTH_PROVIDER_ID = "oauth_provider_id"

        // Window keys are not part of clearAuthSession.
        private const val WINDOW_PLACEMENT = "window_placement"
        private const val WINDOW_WIDTH = "window_width"
        private const val WINDOW_HEIGHT = "window_height"
        private const val WINDOW_POS_X = "window_pos_x"
        private const val WINDOW_POS_Y = "window_pos_y"
        private const val WINDOW_SCREEN_ID = "window_screen_id"
    }
}
