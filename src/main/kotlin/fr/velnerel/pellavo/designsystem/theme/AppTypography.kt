/*
 * Builds the app's set of text styles, grouped into headings, body text in three weights, labels
 * and links, and passes it down the composition. typography() loads two bundled font families
 * through Compose resources and creates one shared LineHeightStyle. It hands both to a builder
 * function per group: headings get Funnel Display, and every other group gets Satoshi.
 * LocalTypography carries the finished set to composables, and holds TextStyle.Default in every
 * slot when nothing has been provided.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import org.jetbrains.compose.resources.Font
import pellavo.designsystem.generated.resources.Res
import pellavo.designsystem.generated.resources.funnelDisplay_medium
import pellavo.designsystem.generated.resources.funnelDisplay_regular
import pellavo.designsystem.generated.resources.funnelDisplay_semiBold
import pellavo.designsystem.generated.resources.satoshi_bold
import pellavo.designsystem.generated.resources.satoshi_medium
import pellavo.designsystem.generated.resources.satoshi_regular

@Immutable
data class AppTypography(
    val heading: AppHeading,
    val text: AppTextTextSize,
    val textMedium: AppTextMediumTextSize,
    val textBold: AppTextBoldTextSize,
    val label: AppLabelTextSize,
    val link: AppLinkTextSize
)

// Placeholder typography with default styles, used until a real one is provided
internal val LocalTypography: ProvidableCompositionLocal<AppTypography> =
    staticCompositionLocalOf {
        /**
         * This factory runs only when LocalTypography is read with no value provided above it.
         * Because the local is static, providing a new value recomposes the whole subtree under
         * the provider.
         */
        AppTypography(
            heading = AppHeading(
                h1 = TextStyle.Default,
                h2 = TextStyle.Default,
                h3 = TextStyle.Default,
                h4 = TextStyle.Default,
                h5 = TextStyle.Default,
                h6 = TextStyle.Default,
                h7 = TextStyle.Default
            ),
            text = AppTextTextSize(
                xS = TextStyle.Default,
                s = TextStyle.Default,
                base = TextStyle.Default,
                l = TextStyle.Default,
                xL = TextStyle.Default,
                xxl = TextStyle.Default
            ),
            textMedium = AppTextMediumTextSize(
                xS = TextStyle.Default,
                s = TextStyle.Default,
                base = TextStyle.Default,
                l = TextStyle.Default,
                xL = TextStyle.Default
            ),
            textBold = AppTextBoldTextSize(
                xS = TextStyle.Default,
                s = TextStyle.Default,
                base = TextStyle.Default,
                l = TextStyle.Default,
                xL = TextStyle.Default,
                xxl = TextStyle.Default
            ),
            label = AppLabelTextSize(
                xS = TextStyle.Default,
                s = TextStyle.Default,
                base = TextStyle.Default,
                l = TextStyle.Default,
                xL = TextStyle.Default,
                xxl = TextStyle.Default
            ),
            link = AppLinkTextSize(
                xS = TextStyle.Default,
                s = TextStyle.Default,
                base = TextStyle.Default,
                l = TextStyle.Default,
                xL = TextStyle.Default
            )
        )
    }

/**
 * Only these three weights have files; a style asking for any other weight gets one of them chosen
 * by Compose's font matching.
 */
@Composable
internal fun funnelDisplayFontFamily() = FontFamily(
    Font(
        resource = Res.font.funnelDisplay_semiBold,
        weight = FontWeight.SemiBold
    ),
    Font(
        resource = Res.font.funnelDisplay_medium,
        weight = FontWeight.Medium
    ),
    Font(
        resource = Res.font.funnelDisplay_regular,
        weight = FontWeight.Normal
    )
)

/**
 * Unlike Funnel Display, the heaviest Satoshi file here is Bold, not SemiBold.
 */
@Composable
internal fun satoshiFontFamily() = FontFamily(
    Font(
        resource = Res.font.satoshi_bold,
        weight = FontWeight.Bold
    ),
    Font(
        resource = Res.font.satoshi_medium,
        weight = FontWeight.Medium
    ),
    Font(
        resource = Res.font.satoshi_regular,
        weight = FontWeight.Normal
    )
)

/**
 * Must be composable because Font(resource) loads through Compose resources; this function builds
 * a new AppTypography on every call and does not remember it itself.
 */
@Composable
internal fun typography(): AppTypography {
    // Center splits extra line height evenly above and below the text, and Trim.None keeps that
    // space on the first and last lines too.
    val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
    val funnelDisplay = funnelDisplayFontFamily()
    val satoshi = satoshiFontFamily()

    // All six groups share the same lineHeightStyle instance.
    return AppTypography(
        heading = appHeading(funnelDisplay, lineHeightStyle),
        text = appTextTextSize(satoshi, lineHeightStyle),
        textMedium = appTextMediumTextSize(satoshi, lineHeightStyle),
        textBold = appTextBoldTextSize(satoshi, lineHeightStyle),
        label = appLabelTextSize(satoshi, lineHeightStyle),
        link = appLinkTextSize(satoshi, lineHeightStyle)
    )
}
