/*
 * Sidebar buttons are built here for Compose desktop as three public variants over one private
 * base: a tinted icon, two stacked logo images, or an image loaded from a URL with Coil. The base
 * owns the hover state, which pointer enter and exit events set, and fades a rounded border in
 * while the button is hovered or selected. It then insets, clips and optionally fills the
 * clickable area, and centres the caller's content in an inner box. The border is drawn only once
 * a hover colour exists, so the URL variant shows no border until its image has loaded.
 */
package fr.velnerel.pellavo.ui.core.sidebarButton

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.onPointerEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.AsyncImage
import coil3.toBitmap
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import fr.velnerel.pellavo.ext.getDominantColor

/**
 * Border opacity animates toward 0.5 when either hovered or selected, otherwise toward 0. For
 * example, an unhovered but selected button settles at 0.5, and it stays there when hovered too.
 */
@Composable
private fun SidebarButtonBase(
    size: SidebarButtonDefaults.Size,
    contentSize: SidebarButtonDefaults.ContentSize,
    onClick: () -> Unit,
    hoverColor: Color?,
    containerColor: Color? = null,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    // Each button keeps its own hover flag, so hovering one button never lights another.
    var isHovered by remember { mutableStateOf(false) }

    val borderAlpha by animateFloatAsState(targetValue = when {
        isHovered || isSelected -> 0.5f
        else -> 0f
    })

    // Modifier order matters: the border stroke covers the full container size, then padding opens
    // a gap before clipping, background and clicks apply, so the border ring sits outside the
    // clickable, filled area.
    Box(
        modifier = modifier
            .size(size.containerSize)
            .onPointerEvent(PointerEventType.Enter) { isHovered = true }
            .onPointerEvent(PointerEventType.Exit) { isHovered = false }
            .drawBehind {
                // Drawing is skipped while the border is fully faded or no colour is known, which
                // covers a null colour from the URL variant.
                if (borderAlpha > 0f && hoverColor != null) {
                    val radius = SidebarButtonDefaults.borderRadius.toPx()

                    drawRoundRect(
                        color = hoverColor.copy(alpha = borderAlpha),
                        cornerRadius = CornerRadius(radius, radius),
                        style = Stroke(
                            width = SidebarButtonDefaults.DEFAULT_STROKE_WIDTH.toPx()
                        )
                    )
                }
            }
            .padding(SidebarButtonDefaults.DEFAULT_OFFSET_BETWEEN_BORDER_AND_CONTENT)
            .clip(SidebarButtonDefaults.shape)
            .then(
                if (containerColor != null) {
                    // Only the icon variant passes a container colour, so the other variants get
                    // no fill.
                    Modifier.background(containerColor)
                } else Modifier
            )
            .clickable(
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The inner box is sized by asking the content size for a modifier, relative to the
        // container size, within the FillContainer scope.
        Box(
            modifier = with(SidebarButtonDefaults.ContentSize.FillContainer) {
                contentSize.toModifier(size.containerSize)
            },
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

/**
 * The style's container colour serves as both the fill and the border colour, so the border
 * matches the fill at half opacity outside the gap.
 */
@Composable
fun SidebarIconButton(
    icon: Painter,
    size: SidebarButtonDefaults.Size,
    style: SidebarButtonDefaults.Style,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false
) {
    SidebarButtonBase(
        size = size,
        contentSize = size.iconContentSize,
        containerColor = style.containerColor,
        onClick = onClick,
        hoverColor = style.containerColor,
        modifier = modifier,
        isSelected = isSelected,
        content = {
            Icon(
                painter = icon,
                contentDescription = null,
                tint = style.contentColor
            )
        }
    )
}

/**
 * The background image is drawn first and the foreground on top, with both stretched to the inner
 * box.
 */
@Composable
fun SidebarLogoButton(
    foregroundImage: Painter,
    backgroundImage: Painter,
    hoverColor: Color,
    size: SidebarButtonDefaults.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false
) {
    SidebarButtonBase(
        size = size,
        contentSize = size.imageContentSize,
        onClick = onClick,
        hoverColor = hoverColor,
        modifier = modifier,
        isSelected = isSelected,
        content = {
            Image(
                painter = backgroundImage,
                contentDescription = null,
                modifier = Modifier.matchParentSize()
            )
            Image(
                painter = foregroundImage,
                contentDescription = null,
                modifier = Modifier.matchParentSize()
            )
        }
    )
}

/**
 * The border colour stays null until the image loads.
 */
@Composable
fun SidebarAsyncImageButton(
    url: String,
    size: SidebarButtonDefaults.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false
) {
    var hoverColor by remember { mutableStateOf<Color?>(null) }

    SidebarButtonBase(
        size = size,
        contentSize = size.imageContentSize,
        onClick = onClick,
        hoverColor = hoverColor,
        modifier = modifier,
        isSelected = isSelected,
        content = {
            AsyncImage(
                model = url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                onSuccess = { success ->
                    hoverColor = success.result.image.toBitmap().asComposeImageBitmap().getDominantColor()
                }
            )
        }
    )
}

@Preview
@Composable
private fun PreviewSidebarButtonIcon() {
    AppTheme {
    }
}
