/*
 * Draws a design-system button in Compose. AppButton builds the inner row from the size's text
 * style and icon size, then dispatches on style to AppFilledButton. AppFilledButton wraps a
 * Material3 Button with the style's colors, the shared shape and the size's padding.
 * AppButtonContent shows either a progress indicator or the optional leading slot, the text and
 * the optional trailing slot, each slot boxed to the icon size. The preview draws one button for
 * each provided data set, with both slots filled.
 */
package fr.velnerel.pellavo.designsystem.core.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import fr.velnerel.pellavo.designsystem.theme.getAppIcons

/**
 * Design system button.
 *
 * Usage:
 * ```
 * AppButton(
 *     text = ...,
 *     onClick = ...,
 *     style = AppButtonDefaults.Style.FILLED_PRIMARY,
 *     size = AppButtonDefaults.Size.MEDIUM,
 *     modifier = ...,
 *     isEnabled = ...,
 *     isLoading = ...,
 *     leadingContent = ...,
 *     trailingContent = ...,
 * )
 * ```
 *
 * @param text [String] button text, sets the semantics label of this node
 * @param onClick called when this button is clicked
 * @param style [AppButtonDefaults.Style] button style
 * @param isEnabled controls the enabled state of the button. When `false`, this button will not be clickable
 * @param modifier [Modifier] to be applied to this button.
 * @param leadingContent optional leading content displayed before the [text].
 * @param trailingContent optional trailing content displayed after the [text].
 */
@Suppress("modifier-types")
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    style: AppButtonDefaults.Style,
    size: AppButtonDefaults.Size,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {
    // The row is built once here so every style branch renders the same content. It runs inside
    // the RowScope that Material's Button supplies, which is why AppButtonContent is declared as a
    // RowScope extension.
    val content: @Composable (RowScope.() -> Unit) = {
        AppButtonContent(
            text = text,
            textStyle = size.textStyle,
            size = size,
            isLoading = isLoading,
            leadingContent = leadingContent,
            trailingContent = trailingContent
        )
    }

    when (style) {
        // The three filled styles share one branch and differ only by the colors AppFilledButton
        // reads from the style.
        AppButtonDefaults.Style.FILLED_PRIMARY, AppButtonDefaults.Style.FILLED_SECONDARY, AppButtonDefaults.Style.FILLED_DESTRUCTIVE -> {
            AppFilledButton(
                onClick = onClick,
                style = style,
                size = size,
                isEnabled = isEnabled,
                modifier = modifier,
                content = content
            )
        }
    }
}

/**
 * Passes isEnabled straight to Button, so clicks are blocked and the disabled colors apply when it
 * is false. isLoading does not disable the button.
 */
@Composable
private fun AppFilledButton(
    onClick: () -> Unit,
    style: AppButtonDefaults.Style,
    size: AppButtonDefaults.Size,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Button publishes the chosen content color as LocalContentColor for its children. The loading
    // indicator reads that color, so it follows the enabled or disabled content color of the
    // style.
    Button(
        onClick = onClick,
        modifier = modifier
            // Explicit minimum size so Material's default minimum button size does not apply
            .widthIn(min = 1.dp)
            .heightIn(min = 1.dp),
        enabled = isEnabled,
        shape = AppButtonDefaults.shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = style.containerColor,
            contentColor = style.contentColor,
            disabledContainerColor = style.disabledContainerColor,
            disabledContentColor = style.disabledContentColor,
        ),
        contentPadding = size.contentPadding,
    ) {
        content()
    }
}

/**
 * Sizes every slot and the loading indicator with size.iconSize, so all of them line up with the
 * text height chosen by the same size.
 */
@Composable
private fun RowScope.AppButtonContent(
    text: String,
    textStyle: TextStyle,
    size: AppButtonDefaults.Size,
    isLoading: Boolean,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {

    // While loading, the indicator replaces the text and both slots. For example, isLoading = true
    // with two icons shows only one spinner of iconSize plus the content padding, so the button
    // width can shrink.
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(size = size.iconSize),
            color = LocalContentColor.current,
            strokeWidth = 1.67.dp,
        )
    } else {
        if (leadingContent != null) {
            // The Box fixes the slot to iconSize and centers it. Content that fills its parent,
            // like the preview icons, scales to that box.
            Box(
                modifier = Modifier.size(size = size.iconSize),
                contentAlignment = Alignment.Center
            ) {
                leadingContent()
            }
            // The 8 dp gap is added only when a slot exists, so a text-only button has no stray
            // spacing.
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(
            text = text,
            style = textStyle,
        )
        if (trailingContent != null) {
            // The spacer comes before the trailing box, which mirrors the leading side so the text
            // stays flanked by equal gaps.
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier.size(size = size.iconSize),
                contentAlignment = Alignment.Center
            ) {
                trailingContent()
            }
        }
    }
}

/**
 * PreviewParameter renders this once for each AppButtonPreviewData the provider yields, covering
 * style, size, enabled and loading combinations.
 */
@Preview
@Composable
private fun AppButtonPreview(
    @PreviewParameter(AppButtonPreviewDataProvider::class) data: AppButtonPreviewData,
) {
    AppTheme {
        AppButton(
            text = "Text",
            onClick = remember { { } },
            style = data.style,
            size = data.size,
            isEnabled = data.isEnabled,
            isLoading = data.isLoading,
            leadingContent = {
                Icon(
                    painter = getAppIcons().ic_back,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = "Add Icon"
                )
            },
            trailingContent = {
                Icon(
                    painter = getAppIcons().ic_back,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = "Add Icon"
                )
            }
        )
    }
}
