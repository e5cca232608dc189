/*
 * Feeds Compose previews with every combination of button style, size, enabled flag and loading
 * flag, flattened into one list.
 */
package fr.velnerel.pellavo.designsystem.core.button

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import fr.velnerel.pellavo.designsystem.ext.values

/**
 * The nested flatMaps turn 3 styles × 4 sizes into 12 pairs. Each pair is repeated for every
 * Boolean.values entry of both flags.
 */
internal class AppButtonPreviewDataProvider : CollectionPreviewParameterProvider<AppButtonPreviewData>(
    AppButtonDefaults.Style.entries.flatMap { style ->
        AppButtonDefaults.Size.entries.flatMap { size ->
            Boolean.values.flatMap { isEnabled ->
                Boolean.values.map { isLoading ->
                    AppButtonPreviewData(
                        style = style,
                        size = size,
                        isEnabled = isEnabled,
                        isLoading = isLoading,
                    )
                }
            }
        }
    },
)
