/*
 * Serializable download entry; sha256 defaults to null when the input omits that field.
 */
package fr.velnerel.pellavo.update

import kotlinx.serialization.Serializable

@Serializable
data class DesktopUpdateArtifact(
    val url: String,
    val sha256: String? = null,
)
