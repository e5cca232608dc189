/*
 * Defines a fixed set of opaque colour tokens and bundles them into a scheme for Compose. It
 * starts with a tonal palette per hue, ordered from Lowest to Highest, followed by component
 * tokens for backgrounds, buttons, inputs and badges. DarkColorScheme passes every token by name
 * into the five groups of AppColors. LocalColors carries the scheme through composition, but its
 * default holds Color.Unspecified in every slot, so a real AppColors must be provided above any
 * composable that reads it. The component tokens repeat palette hex values as literals instead of
 * referencing the Common vals, so editing a palette entry leaves them unchanged.
 */
package fr.velnerel.pellavo.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Each Color(Long) literal is ARGB with alpha in the leading byte, so the 0xFF prefix makes every
 * palette entry fully opaque. The neutral ramp goes from 0xFFFFFFFF at Lowest to 0xFF202022 at
 * Highest.
 */
val CommonNeutralLowest = Color(0xFFFFFFFF)
/**
 * 0xFFF5F5F5 reappears as the disabled background of every button variant, the hover background of
 * the outline and ghost buttons, the disabled input background and the neutral badge background.
 */
val CommonNeutralLower = Color(0xFFF5F5F5)
/**
 * 0xFFAFB0B6 reappears as the neutral background border, both on-primary and on-tertiary variant
 * colours, and every disabled button border.
 */
val CommonNeutralLow = Color(0xFFAFB0B6)
/**
 * 0xFF84858C reappears as the default input border, the default and filled input icons, and the
 * hover border of the secondary and tertiary buttons.
 */
val CommonNeutralMedium = Color(0xFF84858C)
/**
 * 0xFF3D3D41 is the text and icon colour of every disabled button and is also the tertiary
 * background.
 */
val CommonNeutralHigh = Color(0xFF3D3D41)
/**
 * 0xFF2C2C2E is used for most input labels and text, the ghost button content, and the secondary
 * and tertiary hover backgrounds.
 */
val CommonNeutralHigher = Color(0xFF2C2C2E)
/**
 * 0xFF202022 appears as the neutral on-colour, the primary background, the tertiary button
 * background and the filled input border. It is the darkest value in the file.
 */
val CommonNeutralHighest = Color(0xFF202022)

/**
 * The brand ramp runs from pale to deep in the same order as the neutral ramp. The component
 * tokens copy values from its Lower, Medium and High steps.
 */
val CommonPrimaryBrandLowest = Color(0xFFEEF3FF)
/**
 * 0xFFDFE9FF is repeated as BadgePrimaryBackground.
 */
val CommonPrimaryBrandLower = Color(0xFFDFE9FF)
val CommonPrimaryBrandLow = Color(0xFFA3BAFE)
/**
 * 0xFF5060F3 is repeated as the secondary background, the primary button background, the outline
 * button icon, both focused input borders and the primary badge text.
 */
val CommonPrimaryBrandMedium = Color(0xFF5060F3)
/**
 * 0xFF3536CD is repeated as the primary button hover background, so hovering deepens the button by
 * one step on this ramp.
 */
val CommonPrimaryBrandHigh = Color(0xFF3536CD)
val CommonPrimaryBrandHigher = Color(0xFF2C3083)
val CommonPrimaryBrandHighest = Color(0xFF1A1B4C)

/**
 * The success ramp follows the same Lowest to Highest order. Only its Lower and High values
 * reappear, as the success badge background and text.
 */
val CommonSuccessLowest = Color(0xFFF0FDF4)
val CommonSuccessLower = Color(0xFFDCFCE7)
val CommonSuccessLow = Color(0xFF86EFAC)
val CommonSuccessMedium = Color(0xFF22C55E)
val CommonSuccessHigh = Color(0xFF15803D)
val CommonSuccessHigher = Color(0xFF14532D)
val CommonSuccessHighest = Color(0xFF052E16)

/**
 * The danger ramp is the source of the destructive tokens. Lowest is repeated as destructive
 * button text and icon, Lower as the danger badge background, Medium as the destructive button
 * background and badge text, and High as the hover background plus the destructive input helper
 * and border.
 */
val CommonDangerLowest = Color(0xFFFEF2F2)
val CommonDangerLower = Color(0xFFFEE2E2)
val CommonDangerLow = Color(0xFFFCA5A5)
val CommonDangerMedium = Color(0xFFDC2626)
val CommonDangerHigh = Color(0xFFB91C1C)
val CommonDangerHigher = Color(0xFF7F1D1D)
val CommonDangerHighest = Color(0xFF450A0A)

/**
 * The warning ramp repeats only its Lower and Medium values, as the warning badge background and
 * text.
 */
val CommonWarningLowest = Color(0xFFFFFBEB)
val CommonWarningLower = Color(0xFFFEF3C7)
val CommonWarningLow = Color(0xFFFCD34D)
val CommonWarningMedium = Color(0xFFF59E0B)
val CommonWarningHigh = Color(0xFFB45309)
val CommonWarningHigher = Color(0xFF92400E)
val CommonWarningHighest = Color(0xFF451A03)

/**
 * The accents sit outside the Lowest-to-Highest ramps and have no ordering among themselves.
 */
val CommonAccentFlashGreen = Color(0xFF3FF31E)
/**
 * 0xFFFFFAF4 is repeated as the neutral background, the on-primary colour and the default input
 * background. The same RGB also appears with zero alpha in the filled input background.
 */
val CommonAccentBeige = Color(0xFFFFFAF4)
/**
 * No other token in this file carries 0xFFFCF1E3.
 */
val CommonAccentBeige2 = Color(0xFFFCF1E3)

/**
 * Each background family pairs a surface colour with an On colour for content drawn on it and an
 * OnVariant for secondary content. The neutral family uses 0xFFFFFAF4 as the surface with
 * 0xFF202022 content.
 */
val BackgroundNeutral = Color(0xFFFFFAF4)
val BackgroundNeutralOnNeutral = Color(0xFF202022)
val BackgroundNeutralOnNeutralVariant = Color(0xFF3D3D41)
/**
 * Only the neutral family defines a border colour. The other background families have no border
 * slot in the scheme.
 */
val BackgroundNeutralBorder = Color(0xFFAFB0B6)

/**
 * The primary family swaps the neutral pair: surface 0xFF202022 with 0xFFFFFAF4 content. Its
 * variant is 0xFFAFB0B6, which matches the neutral border.
 */
val BackgroundPrimary = Color(0xFF202022)
val BackgroundPrimaryOnPrimary = Color(0xFFFFFAF4)
val BackgroundPrimaryOnPrimaryVariant = Color(0xFFAFB0B6)

/**
 * The secondary family uses the brand Medium value as its surface. It has dark 0xFF202022 content
 * and a white variant, so its On and OnVariant differ in lightness in the opposite direction to
 * the primary family.
 */
val BackgroundSecondary = Color(0xFF5060F3)
val BackgroundSecondaryOnSecondary = Color(0xFF202022)
val BackgroundSecondaryOnSecondaryVariant = Color(0xFFFFFFFF)

/**
 * Button tokens are named by variant, state (Default, Hover, Disable) and part. The primary
 * default shows white text and icon on the brand Medium background and has no border token.
 */
val ButtonPrimaryDefaultText = Color(0xFFFFFFFF)
val ButtonPrimaryDefaultIcon = Color(0xFFFFFFFF)
val ButtonPrimaryDefaultBackground = Color(0xFF5060F3)

/**
 * Hover keeps the text and icon white and changes only the background, here to the brand High
 * value.
 */
val ButtonPrimaryHoverText = Color(0xFFFFFFFF)
val ButtonPrimaryHoverIcon = Color(0xFFFFFFFF)
val ButtonPrimaryHoverBackground = Color(0xFF3536CD)

/**
 * The disabled look is identical across button variants: 0xFF3D3D41 text and icon on 0xFFF5F5F5.
 * Primary, secondary, outline and tertiary add a 0xFFAFB0B6 border, while ghost and destructive
 * define no disabled border.
 */
val ButtonPrimaryDisableText = Color(0xFF3D3D41)
val ButtonPrimaryDisableIcon = Color(0xFF3D3D41)
val ButtonPrimaryDisableBackground = Color(0xFFF5F5F5)
val ButtonPrimaryDisableBorder = Color(0xFFAFB0B6)

/**
 * Secondary default uses 0xFF3D3D41 as the background with white content and defines no border.
 */
val ButtonSecondaryDefaultText = Color(0xFFFFFFFF)
val ButtonSecondaryDefaultIcon = Color(0xFFFFFFFF)
val ButtonSecondaryDefaultBackground = Color(0xFF3D3D41)

/**
 * Secondary hover darkens the background to 0xFF2C2C2E and adds a 0xFF84858C border. A button
 * drawing this variant must handle a border that exists only in the hover and disabled states.
 */
val ButtonSecondaryHoverText = Color(0xFFFFFFFF)
val ButtonSecondaryHoverIcon = Color(0xFFFFFFFF)
val ButtonSecondaryHoverBackground = Color(0xFF2C2C2E)
/**
 * The default state has no matching border token, so a component animating between states has no
 * default border to start from.
 */
val ButtonSecondaryHoverBorder = Color(0xFF84858C)

val ButtonSecondaryDisableText = Color(0xFF3D3D41)
val ButtonSecondaryDisableIcon = Color(0xFF3D3D41)
val ButtonSecondaryDisableBackground = Color(0xFFF5F5F5)
val ButtonSecondaryDisableBorder = Color(0xFFAFB0B6)

/**
 * Outline is the only variant with a border in its default state. Its icon uses the brand colour,
 * while its text is 0xFF202022.
 */
val ButtonOutlineDefaultText = Color(0xFF202022)
val ButtonOutlineDefaultIcon = Color(0xFF5060F3)
val ButtonOutlineDefaultBackground = Color(0xFFFFFFFF)
val ButtonOutlineDefaultBorder = Color(0xFFAFB0B6)

/**
 * On hover, the outline text and icon both become 0xFF2C2C2E, so the icon loses its brand colour.
 * The background turns 0xFFF5F5F5 and the border stays 0xFFAFB0B6.
 */
val ButtonOutlineHoverText = Color(0xFF2C2C2E)
val ButtonOutlineHoverIcon = Color(0xFF2C2C2E)
val ButtonOutlineHoverBackground = Color(0xFFF5F5F5)
val ButtonOutlineHoverBorder = Color(0xFFAFB0B6)

/**
 * The disabled outline values equal the shared disabled set, border included.
 */
val ButtonOutlineDisableText = Color(0xFF3D3D41)
val ButtonOutlineDisableIcon = Color(0xFF3D3D41)
val ButtonOutlineDisableBackground = Color(0xFFF5F5F5)
val ButtonOutlineDisableBorder = Color(0xFFAFB0B6)

/**
 * Ghost defines no border in any state. Its default background is white and its text and icon are
 * 0xFF2C2C2E.
 */
val ButtonGhostDefaultText = Color(0xFF2C2C2E)
val ButtonGhostDefaultIcon = Color(0xFF2C2C2E)
val ButtonGhostDefaultBackground = Color(0xFFFFFFFF)

/**
 * Hover changes only the ghost background, to 0xFFF5F5F5. Its text and icon match the default
 * state.
 */
val ButtonGhostHoverText = Color(0xFF2C2C2E)
val ButtonGhostHoverIcon = Color(0xFF2C2C2E)
val ButtonGhostHoverBackground = Color(0xFFF5F5F5)

/**
 * The ghost disabled and hover backgrounds are both 0xFFF5F5F5, so only the text and icon colours
 * tell those two states apart.
 */
val ButtonGhostDisableText = Color(0xFF3D3D41)
val ButtonGhostDisableIcon = Color(0xFF3D3D41)
val ButtonGhostDisableBackground = Color(0xFFF5F5F5)

/**
 * Destructive buttons take their text and icon from danger Lowest and their background from danger
 * Medium. No state of this variant has a border.
 */
val ButtonDestructiveDefaultText = Color(0xFFFEF2F2)
val ButtonDestructiveDefaultIcon = Color(0xFFFEF2F2)
val ButtonDestructiveDefaultBackground = Color(0xFFDC2626)

/**
 * Hover deepens the destructive background from danger Medium to danger High and keeps the pale
 * text.
 */
val ButtonDestructiveHoverText = Color(0xFFFEF2F2)
val ButtonDestructiveHoverIcon = Color(0xFFFEF2F2)
val ButtonDestructiveHoverBackground = Color(0xFFB91C1C)

/**
 * Disabled destructive buttons use the shared grey disabled set, so nothing in this state carries
 * a danger hue.
 */
val ButtonDestructiveDisableText = Color(0xFF3D3D41)
val ButtonDestructiveDisableIcon = Color(0xFF3D3D41)
val ButtonDestructiveDisableBackground = Color(0xFFF5F5F5)

/**
 * Input tokens are grouped by state: Default, Disable, Destructive and Filled. The default state
 * has both a resting border 0xFF84858C and a brand-coloured focused border 0xFF5060F3.
 */
val InputsDefaultLabel = Color(0xFF2C2C2E)
val InputsDefaultText = Color(0xFF2C2C2E)
/**
 * The default text icon is lighter than the default text, 0xFF84858C against 0xFF2C2C2E.
 */
val InputsDefaultTextIcon = Color(0xFF84858C)
val InputsDefaultPlaceholder = Color(0xFF3D3D41)
val InputsDefaultHelperText = Color(0xFF3D3D41)
val InputsDefaultHelperTextIcon = Color(0xFF3D3D41)
/**
 * The default input background equals the neutral background surface.
 */
val InputsDefaultBackground = Color(0xFFFFFAF4)
val InputsDefaultBorder = Color(0xFF84858C)
val InputsDefaultBorderFocused = Color(0xFF5060F3)

/**
 * The disabled input state defines no placeholder and no border, either resting or focused.
 * InputColors receives only label, text, icon, helper and background values for it.
 */
val InputsDisableLabel = Color(0xFF2C2C2E)
val InputsDisableText = Color(0xFF3D3D41)
val InputsDisableTextIcon = Color(0xFF3D3D41)
val InputsDisableHelperText = Color(0xFF3D3D41)
val InputsDisableHelperTextIcon = Color(0xFF3D3D41)
val InputsDisableBackground = Color(0xFFF5F5F5)

/**
 * The destructive state keeps the label, text and icon at 0xFF2C2C2E. Only the helper text, helper
 * icon and border carry the danger High value.
 */
val InputsDestructiveLabel = Color(0xFF2C2C2E)
val InputsDestructiveText = Color(0xFF2C2C2E)
val InputsDestructiveTextIcon = Color(0xFF2C2C2E)
val InputsDestructivePlaceholder = Color(0xFF3D3D41)
val InputsDestructiveHelperText = Color(0xFFB91C1C)
val InputsDestructiveHelperTextIcon = Color(0xFFB91C1C)
/**
 * The destructive background is opaque white, unlike the beige default and the transparent filled
 * background.
 */
val InputsDestructiveBackground = Color(0xFFFFFFFF)
/**
 * No focused border exists for the destructive state, so a focused destructive input has only this
 * one border token to use.
 */
val InputsDestructiveBorder = Color(0xFFB91C1C)

/**
 * The filled state matches the default state except for the background and the resting border,
 * which darkens to 0xFF202022. Its focused border is the same brand value as the default.
 */
val InputsFilledLabel = Color(0xFF2C2C2E)
val InputsFilledText = Color(0xFF2C2C2E)
val InputsFilledTextIcon = Color(0xFF84858C)
val InputsFilledPlaceholder = Color(0xFF3D3D41)
val InputsFilledHelperText = Color(0xFF3D3D41)
val InputsFilledHelperTextIcon = Color(0xFF3D3D41)
/**
 * The alpha byte is 0x00, so this colour is fully transparent. The surface beneath shows through,
 * even though the RGB matches InputsDefaultBackground.
 */
val InputsFilledBackground = Color(0x00FFFAF4)
val InputsFilledBorder = Color(0xFF202022)
val InputsFilledBorderFocused = Color(0xFF5060F3)

/**
 * Each badge pairs a pale background with stronger text from the same hue. Neutral uses 0xFFF5F5F5
 * with 0xFF2C2C2E.
 */
val BadgeNeutralBackground = Color(0xFFF5F5F5)
val BadgeNeutralOnBackground = Color(0xFF2C2C2E)

/**
 * Primary, danger and warning badges take Lower for the background and Medium for the text.
 * Success instead uses High for the text.
 */
val BadgePrimaryBackground = Color(0xFFDFE9FF)
val BadgePrimaryOnBackground = Color(0xFF5060F3)

/**
 * Success text is danger-ramp High equivalent for green, 0xFF15803D, one step darker than the
 * Medium used by the other coloured badges.
 */
val BadgeSuccessBackground = Color(0xFFDCFCE7)
val BadgeSuccessOnBackground = Color(0xFF15803D)

val BadgeDangerBackground = Color(0xFFFEE2E2)
val BadgeDangerOnBackground = Color(0xFFDC2626)

val BadgeWarningBackground = Color(0xFFFEF3C7)
val BadgeWarningOnBackground = Color(0xFFF59E0B)

/**
 * The tertiary background family is placed after the badges but is wired into the background
 * group. It uses a 0xFF3D3D41 surface with white content and a 0xFFAFB0B6 variant.
 */
val BackgroundTertiary = Color(0xFF3D3D41)
val BackgroundTertiaryOnTertiary = Color(0xFFFFFFFF)
val BackgroundTertiaryOnTertiaryVariant = Color(0xFFAFB0B6)

/**
 * The tertiary button differs from the secondary button only in its default background, 0xFF202022
 * instead of 0xFF3D3D41. Its hover and disabled values are identical to the secondary ones.
 */
val ButtonTertiaryDefaultText = Color(0xFFFFFFFF)
val ButtonTertiaryDefaultIcon = Color(0xFFFFFFFF)
val ButtonTertiaryDefaultBackground = Color(0xFF202022)

/**
 * Like secondary hover, tertiary hover adds a 0xFF84858C border that the default state lacks.
 */
val ButtonTertiaryHoverText = Color(0xFFFFFFFF)
val ButtonTertiaryHoverIcon = Color(0xFFFFFFFF)
val ButtonTertiaryHoverBackground = Color(0xFF2C2C2E)
val ButtonTertiaryHoverBorder = Color(0xFF84858C)

/**
 * These are the shared disabled values, with a border as for primary, secondary and outline.
 */
val ButtonTertiaryDisableText = Color(0xFF3D3D41)
val ButtonTertiaryDisableIcon = Color(0xFF3D3D41)
val ButtonTertiaryDisableBackground = Color(0xFFF5F5F5)
val ButtonTertiaryDisableBorder = Color(0xFFAFB0B6)

/**
 * This is the only populated scheme in this file. Every top-level token above is passed by named
 * argument into its group, so argument order does not matter, but each group constructor needs
 * every value listed. The val must stay below the tokens it reads, because top-level properties in
 * a file are initialised in declaration order. A forward reference would read a field that has not
 * been initialised yet.
 */
val DarkColorScheme = AppColors(
    common = CommonColors(
        neutralLowest = CommonNeutralLowest,
        neutralLower = CommonNeutralLower,
        neutralLow = CommonNeutralLow,
        neutralMedium = CommonNeutralMedium,
        neutralHigh = CommonNeutralHigh,
        neutralHigher = CommonNeutralHigher,
        neutralHighest = CommonNeutralHighest,
        primaryBrandLowest = CommonPrimaryBrandLowest,
        primaryBrandLower = CommonPrimaryBrandLower,
        primaryBrandLow = CommonPrimaryBrandLow,
        primaryBrandMedium = CommonPrimaryBrandMedium,
        primaryBrandHigh = CommonPrimaryBrandHigh,
        primaryBrandHigher = CommonPrimaryBrandHigher,
        primaryBrandHighest = CommonPrimaryBrandHighest,
        successLowest = CommonSuccessLowest,
        successLower = CommonSuccessLower,
        successLow = CommonSuccessLow,
        successMedium = CommonSuccessMedium,
        successHigh = CommonSuccessHigh,
        successHigher = CommonSuccessHigher,
        successHighest = CommonSuccessHighest,
        dangerLowest = CommonDangerLowest,
        dangerLower = CommonDangerLower,
        dangerLow = CommonDangerLow,
        dangerMedium = CommonDangerMedium,
        dangerHigh = CommonDangerHigh,
        dangerHigher = CommonDangerHigher,
        dangerHighest = CommonDangerHighest,
        warningLowest = CommonWarningLowest,
        warningLower = CommonWarningLower,
        warningLow = CommonWarningLow,
        warningMedium = CommonWarningMedium,
        warningHigh = CommonWarningHigh,
        warningHigher = CommonWarningHigher,
        warningHighest = CommonWarningHighest,
        accentFlashGreen = CommonAccentFlashGreen,
        accentBeige = CommonAccentBeige,
        accentBeige2 = CommonAccentBeige2
    ),
    background = BackgroundColors(
        neutral = BackgroundNeutral,
        neutralOnNeutral = BackgroundNeutralOnNeutral,
        neutralOnNeutralVariant = BackgroundNeutralOnNeutralVariant,
        neutralBorder = BackgroundNeutralBorder,
        primary = BackgroundPrimary,
        primaryOnPrimary = BackgroundPrimaryOnPrimary,
        primaryOnPrimaryVariant = BackgroundPrimaryOnPrimaryVariant,
        secondary = BackgroundSecondary,
        secondaryOnSecondary = BackgroundSecondaryOnSecondary,
        secondaryOnSecondaryVariant = BackgroundSecondaryOnSecondaryVariant,
        tertiary = BackgroundTertiary,
        tertiaryOnTertiary = BackgroundTertiaryOnTertiary,
        tertiaryOnTertiaryVariant = BackgroundTertiaryOnTertiaryVariant
    ),
    button = ButtonColors(
        primaryDefaultText = ButtonPrimaryDefaultText,
        primaryDefaultIcon = ButtonPrimaryDefaultIcon,
        primaryDefaultBackground = ButtonPrimaryDefaultBackground,
        primaryHoverText = ButtonPrimaryHoverText,
        primaryHoverIcon = ButtonPrimaryHoverIcon,
        primaryHoverBackground = ButtonPrimaryHoverBackground,
        primaryDisableText = ButtonPrimaryDisableText,
        primaryDisableIcon = ButtonPrimaryDisableIcon,
        primaryDisableBackground = ButtonPrimaryDisableBackground,
        primaryDisableBorder = ButtonPrimaryDisableBorder,
        secondaryDefaultText = ButtonSecondaryDefaultText,
        secondaryDefaultIcon = ButtonSecondaryDefaultIcon,
        secondaryDefaultBackground = ButtonSecondaryDefaultBackground,
        secondaryHoverText = ButtonSecondaryHoverText,
        secondaryHoverIcon = ButtonSecondaryHoverIcon,
        secondaryHoverBackground = ButtonSecondaryHoverBackground,
        secondaryHoverBorder = ButtonSecondaryHoverBorder,
        secondaryDisableText = ButtonSecondaryDisableText,
        secondaryDisableIcon = ButtonSecondaryDisableIcon,
        secondaryDisableBackground = ButtonSecondaryDisableBackground,
        secondaryDisableBorder = ButtonSecondaryDisableBorder,
        outlineDefaultText = ButtonOutlineDefaultText,
        outlineDefaultIcon = ButtonOutlineDefaultIcon,
        outlineDefaultBackground = ButtonOutlineDefaultBackground,
        outlineDefaultBorder = ButtonOutlineDefaultBorder,
        outlineHoverText = ButtonOutlineHoverText,
        outlineHoverIcon = ButtonOutlineHoverIcon,
        outlineHoverBackground = ButtonOutlineHoverBackground,
        outlineHoverBorder = ButtonOutlineHoverBorder,
        outlineDisableText = ButtonOutlineDisableText,
        outlineDisableIcon = ButtonOutlineDisableIcon,
        outlineDisableBackground = ButtonOutlineDisableBackground,
        outlineDisableBorder = ButtonOutlineDisableBorder,
        ghostDefaultText = ButtonGhostDefaultText,
        ghostDefaultIcon = ButtonGhostDefaultIcon,
        ghostDefaultBackground = ButtonGhostDefaultBackground,
        ghostHoverText = ButtonGhostHoverText,
        ghostHoverIcon = ButtonGhostHoverIcon,
        ghostHoverBackground = ButtonGhostHoverBackground,
        ghostDisableText = ButtonGhostDisableText,
        ghostDisableIcon = ButtonGhostDisableIcon,
        ghostDisableBackground = ButtonGhostDisableBackground,
        destructiveDefaultText = ButtonDestructiveDefaultText,
        destructiveDefaultIcon = ButtonDestructiveDefaultIcon,
        destructiveDefaultBackground = ButtonDestructiveDefaultBackground,
        destructiveHoverText = ButtonDestructiveHoverText,
        destructiveHoverIcon = ButtonDestructiveHoverIcon,
        destructiveHoverBackground = ButtonDestructiveHoverBackground,
        destructiveDisableText = ButtonDestructiveDisableText,
        destructiveDisableIcon = ButtonDestructiveDisableIcon,
        destructiveDisableBackground = ButtonDestructiveDisableBackground,
        tertiaryDefaultText = ButtonTertiaryDefaultText,
        tertiaryDefaultIcon = ButtonTertiaryDefaultIcon,
        tertiaryDefaultBackground = ButtonTertiaryDefaultBackground,
        tertiaryHoverText = ButtonTertiaryHoverText,
        tertiaryHoverIcon = ButtonTertiaryHoverIcon,
        tertiaryHoverBackground = ButtonTertiaryHoverBackground,
        tertiaryHoverBorder = ButtonTertiaryHoverBorder,
        tertiaryDisableText = ButtonTertiaryDisableText,
        tertiaryDisableIcon = ButtonTertiaryDisableIcon,
        tertiaryDisableBackground = ButtonTertiaryDisableBackground,
        tertiaryDisableBorder = ButtonTertiaryDisableBorder
    ),
    input = InputColors(
        defaultLabel = InputsDefaultLabel,
        defaultText = InputsDefaultText,
        defaultTextIcon = InputsDefaultTextIcon,
        defaultPlaceholder = InputsDefaultPlaceholder,
        defaultHelperText = InputsDefaultHelperText,
        defaultHelperTextIcon = InputsDefaultHelperTextIcon,
        defaultBackground = InputsDefaultBackground,
        defaultBorder = InputsDefaultBorder,
        defaultBorderFocused = InputsDefaultBorderFocused,
        disableLabel = InputsDisableLabel,
        disableText = InputsDisableText,
        disableTextIcon = InputsDisableTextIcon,
        disableHelperText = InputsDisableHelperText,
        disableHelperTextIcon = InputsDisableHelperTextIcon,
        disableBackground = InputsDisableBackground,
        destructiveLabel = InputsDestructiveLabel,
        destructiveText = InputsDestructiveText,
        destructiveTextIcon = InputsDestructiveTextIcon,
        destructivePlaceholder = InputsDestructivePlaceholder,
        destructiveHelperText = InputsDestructiveHelperText,
        destructiveHelperTextIcon = InputsDestructiveHelperTextIcon,
        destructiveBackground = InputsDestructiveBackground,
        destructiveBorder = InputsDestructiveBorder,
        filledLabel = InputsFilledLabel,
        filledText = InputsFilledText,
        filledTextIcon = InputsFilledTextIcon,
        filledPlaceholder = InputsFilledPlaceholder,
        filledHelperText = InputsFilledHelperText,
        filledHelperTextIcon = InputsFilledHelperTextIcon,
        filledBackground = InputsFilledBackground,
        filledBorder = InputsFilledBorder,
        filledBorderFocused = InputsFilledBorderFocused
    ),
    badges = BadgeColors(
        neutralBackground = BadgeNeutralBackground,
        neutralOnBackground = BadgeNeutralOnBackground,
        primaryBackground = BadgePrimaryBackground,
        primaryOnBackground = BadgePrimaryOnBackground,
        successBackground = BadgeSuccessBackground,
        successOnBackground = BadgeSuccessOnBackground,
        dangerBackground = BadgeDangerBackground,
        dangerOnBackground = BadgeDangerOnBackground,
        warningBackground = BadgeWarningBackground,
        warningOnBackground = BadgeWarningOnBackground
    )
)

/**
 * This is a static composition local, so providing a different AppColors recomposes the whole
 * subtree under the provider instead of only the readers. It suits a scheme that rarely changes.
 * The default factory is used only when no provider exists above the reader.
 */
val LocalColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf {
    // Every slot is Color.Unspecified, the Compose sentinel for which isSpecified is false. A read
    // without a provider therefore gives no usable colour and raises no error. Any field added to
    // a group must be listed here as well as in DarkColorScheme.
    AppColors(
        common = CommonColors(
            neutralLowest = Color.Unspecified,
            neutralLower = Color.Unspecified,
            neutralLow = Color.Unspecified,
            neutralMedium = Color.Unspecified,
            neutralHigh = Color.Unspecified,
            neutralHigher = Color.Unspecified,
            neutralHighest = Color.Unspecified,
            primaryBrandLowest = Color.Unspecified,
            primaryBrandLower = Color.Unspecified,
            primaryBrandLow = Color.Unspecified,
            primaryBrandMedium = Color.Unspecified,
            primaryBrandHigh = Color.Unspecified,
            primaryBrandHigher = Color.Unspecified,
            primaryBrandHighest = Color.Unspecified,
            successLowest = Color.Unspecified,
            successLower = Color.Unspecified,
            successLow = Color.Unspecified,
            successMedium = Color.Unspecified,
            successHigh = Color.Unspecified,
            successHigher = Color.Unspecified,
            successHighest = Color.Unspecified,
            dangerLowest = Color.Unspecified,
            dangerLower = Color.Unspecified,
            dangerLow = Color.Unspecified,
            dangerMedium = Color.Unspecified,
            dangerHigh = Color.Unspecified,
            dangerHigher = Color.Unspecified,
            dangerHighest = Color.Unspecified,
            warningLowest = Color.Unspecified,
            warningLower = Color.Unspecified,
            warningLow = Color.Unspecified,
            warningMedium = Color.Unspecified,
            warningHigh = Color.Unspecified,
            warningHigher = Color.Unspecified,
            warningHighest = Color.Unspecified,
            accentFlashGreen = Color.Unspecified,
            accentBeige = Color.Unspecified,
            accentBeige2 = Color.Unspecified
        ),
        background = BackgroundColors(
            neutral = Color.Unspecified,
            neutralOnNeutral = Color.Unspecified,
            neutralOnNeutralVariant = Color.Unspecified,
            neutralBorder = Color.Unspecified,
            primary = Color.Unspecified,
            primaryOnPrimary = Color.Unspecified,
            primaryOnPrimaryVariant = Color.Unspecified,
            secondary = Color.Unspecified,
            secondaryOnSecondary = Color.Unspecified,
            secondaryOnSecondaryVariant = Color.Unspecified,
            tertiary = Color.Unspecified,
            tertiaryOnTertiary = Color.Unspecified,
            tertiaryOnTertiaryVariant = Color.Unspecified
        ),
        button = ButtonColors(
            primaryDefaultText = Color.Unspecified,
            primaryDefaultIcon = Color.Unspecified,
            primaryDefaultBackground = Color.Unspecified,
            primaryHoverText = Color.Unspecified,
            primaryHoverIcon = Color.Unspecified,
            primaryHoverBackground = Color.Unspecified,
            primaryDisableText = Color.Unspecified,
            primaryDisableIcon = Color.Unspecified,
            primaryDisableBackground = Color.Unspecified,
            primaryDisableBorder = Color.Unspecified,
            secondaryDefaultText = Color.Unspecified,
            secondaryDefaultIcon = Color.Unspecified,
            secondaryDefaultBackground = Color.Unspecified,
            secondaryHoverText = Color.Unspecified,
            secondaryHoverIcon = Color.Unspecified,
            secondaryHoverBackground = Color.Unspecified,
            secondaryHoverBorder = Color.Unspecified,
            secondaryDisableText = Color.Unspecified,
            secondaryDisableIcon = Color.Unspecified,
            secondaryDisableBackground = Color.Unspecified,
            secondaryDisableBorder = Color.Unspecified,
            outlineDefaultText = Color.Unspecified,
            outlineDefaultIcon = Color.Unspecified,
            outlineDefaultBackground = Color.Unspecified,
            outlineDefaultBorder = Color.Unspecified,
            outlineHoverText = Color.Unspecified,
            outlineHoverIcon = Color.Unspecified,
            outlineHoverBackground = Color.Unspecified,
            outlineHoverBorder = Color.Unspecified,
            outlineDisableText = Color.Unspecified,
            outlineDisableIcon = Color.Unspecified,
            outlineDisableBackground = Color.Unspecified,
            outlineDisableBorder = Color.Unspecified,
            ghostDefaultText = Color.Unspecified,
            ghostDefaultIcon = Color.Unspecified,
            ghostDefaultBackground = Color.Unspecified,
            ghostHoverText = Color.Unspecified,
            ghostHoverIcon = Color.Unspecified,
            ghostHoverBackground = Color.Unspecified,
            ghostDisableText = Color.Unspecified,
            ghostDisableIcon = Color.Unspecified,
            ghostDisableBackground = Color.Unspecified,
            destructiveDefaultText = Color.Unspecified,
            destructiveDefaultIcon = Color.Unspecified,
            destructiveDefaultBackground = Color.Unspecified,
            destructiveHoverText = Color.Unspecified,
            destructiveHoverIcon = Color.Unspecified,
            destructiveHoverBackground = Color.Unspecified,
            destructiveDisableText = Color.Unspecified,
            destructiveDisableIcon = Color.Unspecified,
            destructiveDisableBackground = Color.Unspecified,
            tertiaryDefaultText = Color.Unspecified,
            tertiaryDefaultIcon = Color.Unspecified,
            tertiaryDefaultBackground = Color.Unspecified,
            tertiaryHoverText = Color.Unspecified,
            tertiaryHoverIcon = Color.Unspecified,
            tertiaryHoverBackground = Color.Unspecified,
            tertiaryHoverBorder = Color.Unspecified,
            tertiaryDisableText = Color.Unspecified,
            tertiaryDisableIcon = Color.Unspecified,
            tertiaryDisableBackground = Color.Unspecified,
            tertiaryDisableBorder = Color.Unspecified
        ),
        input = InputColors(
            defaultLabel = Color.Unspecified,
            defaultText = Color.Unspecified,
            defaultTextIcon = Color.Unspecified,
            defaultPlaceholder = Color.Unspecified,
            defaultHelperText = Color.Unspecified,
            defaultHelperTextIcon = Color.Unspecified,
            defaultBackground = Color.Unspecified,
            defaultBorder = Color.Unspecified,
            defaultBorderFocused = Color.Unspecified,
            disableLabel = Color.Unspecified,
            disableText = Color.Unspecified,
            disableTextIcon = Color.Unspecified,
            disableHelperText = Color.Unspecified,
            disableHelperTextIcon = Color.Unspecified,
            disableBackground = Color.Unspecified,
            destructiveLabel = Color.Unspecified,
            destructiveText = Color.Unspecified,
            destructiveTextIcon = Color.Unspecified,
            destructivePlaceholder = Color.Unspecified,
            destructiveHelperText = Color.Unspecified,
            destructiveHelperTextIcon = Color.Unspecified,
            destructiveBackground = Color.Unspecified,
            destructiveBorder = Color.Unspecified,
            filledLabel = Color.Unspecified,
            filledText = Color.Unspecified,
            filledTextIcon = Color.Unspecified,
            filledPlaceholder = Color.Unspecified,
            filledHelperText = Color.Unspecified,
            filledHelperTextIcon = Color.Unspecified,
            filledBackground = Color.Unspecified,
            filledBorder = Color.Unspecified,
            filledBorderFocused = Color.Unspecified
        ),
        badges = BadgeColors(
            neutralBackground = Color.Unspecified,
            neutralOnBackground = Color.Unspecified,
            primaryBackground = Color.Unspecified,
            primaryOnBackground = Color.Unspecified,
            successBackground = Color.Unspecified,
            successOnBackground = Color.Unspecified,
            dangerBackground = Color.Unspecified,
            dangerOnBackground = Color.Unspecified,
            warningBackground = Color.Unspecified,
            warningOnBackground = Color.Unspecified
        )
    )
}

/**
 * The full colour scheme, one group per token family, as read through AppTheme.colors.
 */
@Immutable
data class AppColors(
    val common: CommonColors,
    val background: BackgroundColors,
    val button: ButtonColors,
    val input: InputColors,
    val badges: BadgeColors,
)
