/*
 * Lists the code challenge methods that generateCodeChallenge handles, each paired with its string
 * form.
 */
package fr.velnerel.pellavo.data.auth

enum class CodeChallengeMethod(val wireValue: String) {
    S256("S256")
}
