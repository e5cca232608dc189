/*
 * Suspending helper that turns a Compose drawable resource into an ImageBitmap by reading its
 * encoded bytes and decoding them with Skia.
 */
package fr.velnerel.pellavo.ext

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.jetbrains.skia.Image

suspend fun DrawableResource.toImageBitmap(): ImageBitmap {
    val resourceEnvironment = getSystemResourceEnvironment()
    // Reading the bytes suspends; decoding happens only afterwards.
    val bytes = getDrawableResourceBytes(resourceEnvironment, this)
    return Image.makeFromEncoded(bytes).toComposeImageBitmap()
}
