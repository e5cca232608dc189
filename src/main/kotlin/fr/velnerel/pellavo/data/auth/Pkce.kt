/*
 * Produces PKCE values: a random verifier and the challenge derived from it.
 */
package fr.velnerel.pellavo.data.auth

import java.security.SecureRandom

/**
 * Each character is drawn by SecureRandom from 66 unreserved characters, and there are 64 by
 * default.
 */
fun generateCodeVerifier(length: Int = 64): String {
    val allowed = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._~"
    val random = SecureRandom()
    val builder = StringBuilder(length)
    repeat(length) {
        builder.append(allowed[random.nextInt(allowed.length)])
    }
    return builder.toString()
}

fun generateCodeChallenge(codeVerifier: String, method: CodeChallengeMethod): String {
    // The when is exhaustive over the enum, so adding a method requires a branch here.
    return when (method) {
        CodeChallengeMethod.S256 -> sha256Base64Url(codeVerifier)
    }
}
