package fr.velnerel.pellavo

/**
 * Values are hardcoded here, so every build carries the same ones.
 */
object BuildConfig {
    val SENTRY_AUTH_TOKEN: String = "YOUR_SENTRY_AUTH_TOKEN"
    val SENTRY_ENVIRONMENT: String = "prod"
    val APP_VERSION: String = "1.0.2"
}
