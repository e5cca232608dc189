/*
 * Serializable update description: one version plus artifacts keyed by platform string.
 */
package fr.velnerel.pellavo.update

import kotlinx.serialization.Serializable

@Serializable
data class DesktopUpdateManifest(
    val version: String,
    val platforms: Map<String, DesktopUpdateArtifact>,
)
