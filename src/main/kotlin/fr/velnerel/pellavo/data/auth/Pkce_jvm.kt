package fr.velnerel.pellavo.data.auth

import java.security.MessageDigest
import java.util.Base64

/**
 * SHA-256 of the string's UTF-8 bytes, base64url-encoded without padding, so 32 bytes become 43
 * characters.
 */
fun sha256Base64Url(input: String): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val hash = digest.digest(input.toByteArray())
    return Base64.getUrlEncoder()
        .withoutPadding()
        .encodeToString(hash)
}
