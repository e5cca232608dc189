/*
 * Both icon lambdas are stored as vals on a single object, so each is built once and the same
 * instance is reused across recompositions instead of a new lambda each time.
 */
package fr.velnerel.pellavo.designsystem.core.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter

internal object ComposableSingletonsAppButton {
    /**
     * contentDescription is null, so accessibility services treat this icon as decorative.
     */
    internal val refreshIcon: @Composable () -> Unit =
        {
            Icon(painter = rememberVectorPainter(Icons.Default.Refresh), contentDescription = null)
        }

    /**
     * The AutoMirrored arrow flips in right-to-left layouts, so it follows the reading direction.
     */
    internal val arrowRightIcon: @Composable () -> Unit =
        {
            Icon(painter = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowRight), contentDescription = null)
        }
}
