/*
 * Feeds text field tint previews every combination of tint and the four state flags, built as a
 * Cartesian product by nested flatMap calls ending in map. The case count is the number of tint
 * entries times the size of Boolean.values to the fourth power.
 */
package fr.velnerel.pellavo.designsystem.core.textfield

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import fr.velnerel.pellavo.designsystem.ext.values

/**
 * The nesting order sets the list order: tint changes slowest and isSingleLine fastest, so
 * neighbouring cases differ only in the innermost flag.
 */
internal class AppTextFieldTintPreviewDataProvider :
    CollectionPreviewParameterProvider<AppTextFieldTintPreviewData>(
        collection =
            AppTextFieldDefaults.Tint.entries.flatMap { tint ->
                Boolean.values.flatMap { isEnabled ->
                    Boolean.values.flatMap { isError ->
                        Boolean.values.flatMap { isReadOnly ->
                            Boolean.values.map { isSingleLine ->
                                AppTextFieldTintPreviewData(
                                    tint = tint,
                                    isError = isError,
                                    isEnabled = isEnabled,
                                    isReadOnly = isReadOnly,
                                    isSingleLine = isSingleLine,
                                )
                            }
                        }
                    }
                }
            },
    )
