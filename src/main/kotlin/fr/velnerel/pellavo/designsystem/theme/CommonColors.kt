/*
 * Groups a theme's colors into one value: seven graded steps each for neutral, primary brand,
 * success, danger and warning, plus three accents.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Immutable lets Compose treat an instance as stable, so readers can skip recomposition when an
 * equal palette is passed; being a data class, equality compares every color, and copy can change
 * a single step.
 */
@Immutable
data class CommonColors(
    val neutralLowest: Color,
    val neutralLower: Color,
    val neutralLow: Color,
    val neutralMedium: Color,
    val neutralHigh: Color,
    val neutralHigher: Color,
    val neutralHighest: Color,

    val primaryBrandLowest: Color,
    val primaryBrandLower: Color,
    val primaryBrandLow: Color,
    val primaryBrandMedium: Color,
    val primaryBrandHigh: Color,
    val primaryBrandHigher: Color,
    val primaryBrandHighest: Color,

    val successLowest: Color,
    val successLower: Color,
    val successLow: Color,
    val successMedium: Color,
    val successHigh: Color,
    val successHigher: Color,
    val successHighest: Color,

    val dangerLowest: Color,
    val dangerLower: Color,
    val dangerLow: Color,
    val dangerMedium: Color,
    val dangerHigh: Color,
    val dangerHigher: Color,
    val dangerHighest: Color,

    val warningLowest: Color,
    val warningLower: Color,
    val warningLow: Color,
    val warningMedium: Color,
    val warningHigh: Color,
    val warningHigher: Color,
    val warningHighest: Color,

    val accentFlashGreen: Color,
    val accentBeige: Color,
    val accentBeige2: Color,
)
