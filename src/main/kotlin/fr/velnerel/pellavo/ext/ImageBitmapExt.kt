/*
 * Estimates an image's dominant color: sample a grid of pixels, drop near-white, near-black and
 * mostly transparent ones, bucket the rest into coarse RGB cells and average the most populated
 * cell.
 */
package fr.velnerel.pellavo.ext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toPixelMap

/**
 * sampleSize is the grid step in pixels; with 10, a 100×100 image yields 100 samples; a step of
 * zero or less throws.
 */
fun ImageBitmap.getDominantColor(sampleSize: Int = 10): Color {
    val sampledColors = mutableListOf<Color>()

    // Échantillonnage de l'image
    for (x in 0 until (width) step sampleSize) {
        for (y in 0 until (height) step sampleSize) {
            val pixelColor = toPixelMap()[x, y]

            // Ignorer les couleurs trop proches du blanc ou noir
            if (pixelColor.alpha > 0.2f && !(pixelColor.red > 0.9f && pixelColor.green > 0.9f && pixelColor.blue > 0.9f) &&
                !(pixelColor.red < 0.1f && pixelColor.green < 0.1f && pixelColor.blue < 0.1f)
            ) {
                sampledColors.add(pixelColor)
            }
        }
    }

    if (sampledColors.isEmpty()) return Color.Gray // Valeur par défaut

    // Each channel falls into bucket 0–8, e.g. red 0.5 gives 4; only exactly 1.0 reaches 8.
    val simplifiedColors = sampledColors.groupBy { color ->
        Triple(
            (color.red * 8).toInt(),
            (color.green * 8).toInt(),
            (color.blue * 8).toInt()
        )
    }

    // Couleur avec la plus forte présence
    val dominantColorGroup = simplifiedColors.maxByOrNull { it.value.size }!!.value

    return Color(
        red = dominantColorGroup.map { it.red }.average().toFloat(),
        green = dominantColorGroup.map { it.green }.average().toFloat(),
        blue = dominantColorGroup.map { it.blue }.average().toFloat()
    )
}
