package fr.velnerel.pellavo

/**
 * Values are hardcoded here, so every build carries the same ones; only the update manifest URL
 * comes from the environment.
 */
object BuildConfig {
    val SENTRY_AUTH_TOKEN: String = "YOUR_SENTRY_AUTH_TOKEN"
    val SENTRY_ENVIRONMENT: String = "prod"
    val APP_VERSION: String = "1.0.2"

    // Read from the environment; blank, the default, turns the update check off.
    val DESKTOP_UPDATE_MANIFEST_URL: String = System.getenv("PELLAVO_DESKTOP_UPDATE_MANIFEST_URL").orEmpty()
}
