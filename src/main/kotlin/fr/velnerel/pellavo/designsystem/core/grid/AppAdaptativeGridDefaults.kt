/*
 * Shared defaults for an adaptive grid: two to four columns, a 300 dp minimum item width, 16 dp
 * gaps both ways, and no outer padding.
 */
package fr.velnerel.pellavo.designsystem.core.grid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object AppAdaptativeGridDefaults {
    const val MIN_COLUMNS: Int = 2

    const val MAX_COLUMNS: Int = 4

    val MIN_ITEM_WIDTH_DP = 300.dp

    val HORIZONTAL_SPACING_DP = 16.dp

    val VERTICAL_SPACING_DP = 16.dp

    val CONTENT_PADDING = PaddingValues(0.dp)
}
