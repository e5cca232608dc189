/*
 * Draws a fixed-height title strip with rounded top corners and centered text, and reports double
 * taps on the strip to the caller. A remembered pointer handler turns raw touches into double-tap
 * callbacks, and a preview renders it with placeholder values.
 */
package fr.velnerel.pellavo.ui.core

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.velnerel.pellavo.designsystem.theme.AppTheme

@Composable
fun OverlayTitleBar(
    title: String,
    onDoubleTap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on onDoubleTap, so the same handler object is reused across recompositions and a new
    // one is built only when the caller passes a different callback.
    val doubleTapHandler = remember(onDoubleTap) {
        PointerInputEventHandler {
            detectTapGestures(
                onDoubleTap = { onDoubleTap() },
            )
        }
    }

    Box(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp))
            .background(AppTheme.colors.background.primary)
            .pointerInput(Unit, doubleTapHandler),
        contentAlignment = Alignment.Center,
    ) {
        // With wrapContentWidth the text takes only its own width, so the box's center alignment
        // places it in the middle.
        Text(
            text = title,
            modifier = Modifier.wrapContentWidth(),
            color = AppTheme.colors.background.primaryOnPrimary,
            style = AppTheme.typography.heading.h7,
        )
    }
}

@Suppress("ktlint:standard:function-naming")
@Preview
@Composable
private fun PreviewOverlayTitleBar() {
    // An empty callback is enough here because the preview never receives taps.
    OverlayTitleBar(
        title = "Title",
        onDoubleTap = { },
    )
}
