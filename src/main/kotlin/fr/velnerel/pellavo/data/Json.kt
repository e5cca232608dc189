/*
 * Lenient decoding: response keys the models lack are skipped instead of failing.
 */
package fr.velnerel.pellavo.data

import kotlinx.serialization.json.Json

/**
 * Shared by both HTTP clients; Gitea answers with more fields than the models declare.
 */
val json = Json {
    ignoreUnknownKeys = true
}
