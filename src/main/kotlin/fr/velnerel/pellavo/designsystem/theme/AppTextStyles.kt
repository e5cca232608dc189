/*
 * Builds each text scale of the design system from a font family and a line-height style supplied
 * by the caller. Every scale function calls textStyle once per step with a fixed weight and size,
 * so the family and the line-height style are the only inputs that differ between calls. textStyle
 * turns the integer size into sp and derives the line height from it with a float multiply, so
 * fractions are kept rather than rounded.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * One style of the given family and weight; the line height is 1.4 times the font size.
 */
private fun textStyle(
    fontFamily: FontFamily,
    fontWeight: FontWeight,
    fontSize: Int,
    lineHeightStyle: LineHeightStyle,
) = TextStyle(
    fontFamily = fontFamily,
    fontWeight = fontWeight,
    fontSize = fontSize.sp,
    lineHeight = (fontSize * 1.4f).sp,
    lineHeightStyle = lineHeightStyle,
)

/**
 * The weight drops from SemiBold to Medium at h5; for h1, 48 sp gets a line height of 67.2 sp.
 */
internal fun appHeading(fontFamily: FontFamily, lineHeightStyle: LineHeightStyle) = AppHeading(
    h1 = textStyle(fontFamily, FontWeight.SemiBold, 48, lineHeightStyle),
    h2 = textStyle(fontFamily, FontWeight.SemiBold, 40, lineHeightStyle),
    h3 = textStyle(fontFamily, FontWeight.SemiBold, 32, lineHeightStyle),
    h4 = textStyle(fontFamily, FontWeight.SemiBold, 28, lineHeightStyle),
    h5 = textStyle(fontFamily, FontWeight.Medium, 24, lineHeightStyle),
    h6 = textStyle(fontFamily, FontWeight.Medium, 20, lineHeightStyle),
    h7 = textStyle(fontFamily, FontWeight.Medium, 16, lineHeightStyle),
)

/**
 * Normal weight from 28 sp down to 14 sp; base is 18 sp with a line height of 25.2 sp.
 */
internal fun appTextTextSize(fontFamily: FontFamily, lineHeightStyle: LineHeightStyle) = AppTextTextSize(
    xxl = textStyle(fontFamily, FontWeight.Normal, 28, lineHeightStyle),
    xL = textStyle(fontFamily, FontWeight.Normal, 24, lineHeightStyle),
    l = textStyle(fontFamily, FontWeight.Normal, 20, lineHeightStyle),
    base = textStyle(fontFamily, FontWeight.Normal, 18, lineHeightStyle),
    s = textStyle(fontFamily, FontWeight.Normal, 16, lineHeightStyle),
    xS = textStyle(fontFamily, FontWeight.Normal, 14, lineHeightStyle),
)

/**
 * Medium weight with the regular scale's sizes, minus the 28 sp xxl step.
 */
internal fun appTextMediumTextSize(fontFamily: FontFamily, lineHeightStyle: LineHeightStyle) = AppTextMediumTextSize(
    xL = textStyle(fontFamily, FontWeight.Medium, 24, lineHeightStyle),
    l = textStyle(fontFamily, FontWeight.Medium, 20, lineHeightStyle),
    base = textStyle(fontFamily, FontWeight.Medium, 18, lineHeightStyle),
    s = textStyle(fontFamily, FontWeight.Medium, 16, lineHeightStyle),
    xS = textStyle(fontFamily, FontWeight.Medium, 14, lineHeightStyle),
)

/**
 * Bold copy of the regular scale, step for step from 28 sp to 14 sp.
 */
internal fun appTextBoldTextSize(fontFamily: FontFamily, lineHeightStyle: LineHeightStyle) = AppTextBoldTextSize(
    xxl = textStyle(fontFamily, FontWeight.Bold, 28, lineHeightStyle),
    xL = textStyle(fontFamily, FontWeight.Bold, 24, lineHeightStyle),
    l = textStyle(fontFamily, FontWeight.Bold, 20, lineHeightStyle),
    base = textStyle(fontFamily, FontWeight.Bold, 18, lineHeightStyle),
    s = textStyle(fontFamily, FontWeight.Bold, 16, lineHeightStyle),
    xS = textStyle(fontFamily, FontWeight.Bold, 14, lineHeightStyle),
)

/**
 * Each label step equals the regular step two places smaller where one exists, e.g. label base at
 * 14 sp matches regular xS. The s and xS steps go on to 12 and 10 sp, the latter with a 14 sp line
 * height.
 */
internal fun appLabelTextSize(fontFamily: FontFamily, lineHeightStyle: LineHeightStyle) = AppLabelTextSize(
    xxl = textStyle(fontFamily, FontWeight.Medium, 20, lineHeightStyle),
    xL = textStyle(fontFamily, FontWeight.Medium, 18, lineHeightStyle),
    l = textStyle(fontFamily, FontWeight.Medium, 16, lineHeightStyle),
    base = textStyle(fontFamily, FontWeight.Medium, 14, lineHeightStyle),
    s = textStyle(fontFamily, FontWeight.Medium, 12, lineHeightStyle),
    xS = textStyle(fontFamily, FontWeight.Medium, 10, lineHeightStyle),
)

/**
 * Same weight and sizes as appTextMediumTextSize, so for a given family a link step and a medium
 * text step of the same name produce equal styles.
 */
internal fun appLinkTextSize(fontFamily: FontFamily, lineHeightStyle: LineHeightStyle) = AppLinkTextSize(
    xL = textStyle(fontFamily, FontWeight.Medium, 24, lineHeightStyle),
    l = textStyle(fontFamily, FontWeight.Medium, 20, lineHeightStyle),
    base = textStyle(fontFamily, FontWeight.Medium, 18, lineHeightStyle),
    s = textStyle(fontFamily, FontWeight.Medium, 16, lineHeightStyle),
    xS = textStyle(fontFamily, FontWeight.Medium, 14, lineHeightStyle),
)
