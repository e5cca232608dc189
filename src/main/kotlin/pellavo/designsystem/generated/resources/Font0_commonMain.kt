/*
 * Declares the module's font files as lazily built FontResource properties on Res.font and
 * registers all six by name, for use by the allFontResources map. Each id is "font:<name>", and
 * each single unqualified item points at MD plus "font/<name>" with the file's own extension: .ttf
 * for the funnelDisplay weights and .otf for the satoshi weights.
 */
package pellavo.designsystem.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Same prefix as the drawable file and Res.readBytes use. It is private here, so each file carries
 * its own copy, and the copies must stay equal.
 */
private const val MD: String = "composeResources/pellavo.designsystem.generated.resources/"
@delegate:ResourceContentHash(-502426841)
internal val Res.font.funnelDisplay_medium: FontResource by lazy {
      FontResource(
  id = "font:funnelDisplay_medium",
    items = setOf(
      ResourceItem(setOf(), "${MD}font/funnelDisplay_medium.ttf", -1, -1),
    )
)
}

@delegate:ResourceContentHash(1431958735)
internal val Res.font.funnelDisplay_regular: FontResource by lazy {
      FontResource(
  id = "font:funnelDisplay_regular",
    items = setOf(
      ResourceItem(setOf(), "${MD}font/funnelDisplay_regular.ttf", -1, -1),
    )
)
}

@delegate:ResourceContentHash(-153765424)
internal val Res.font.funnelDisplay_semiBold: FontResource by lazy {
      FontResource(
  id = "font:funnelDisplay_semiBold",
    items = setOf(
      ResourceItem(setOf(), "${MD}font/funnelDisplay_semiBold.ttf", -1, -1),
    )
)
}

/**
 * The .otf extension here, unlike the .ttf above, is part of the path, so renaming or converting
 * the file on disk requires changing this string to match.
 */
@delegate:ResourceContentHash(-302817056)
internal val Res.font.satoshi_bold: FontResource by lazy {
      FontResource(
  id = "font:satoshi_bold",
    items = setOf(
      ResourceItem(setOf(), "${MD}font/satoshi_bold.otf", -1, -1),
    )
)
}

@delegate:ResourceContentHash(-211569949)
internal val Res.font.satoshi_medium: FontResource by lazy {
      FontResource(
  id = "font:satoshi_medium",
    items = setOf(
      ResourceItem(setOf(), "${MD}font/satoshi_medium.otf", -1, -1),
    )
)
}

@delegate:ResourceContentHash(1511802560)
internal val Res.font.satoshi_regular: FontResource by lazy {
      FontResource(
  id = "font:satoshi_regular",
    items = setOf(
      ResourceItem(setOf(), "${MD}font/satoshi_regular.otf", -1, -1),
    )
)
}

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // Keys are the bare names without the font: prefix, one distinct key for each of the six
  // properties above.
  map.put("funnelDisplay_medium", Res.font.funnelDisplay_medium)
  map.put("funnelDisplay_regular", Res.font.funnelDisplay_regular)
  map.put("funnelDisplay_semiBold", Res.font.funnelDisplay_semiBold)
  map.put("satoshi_bold", Res.font.satoshi_bold)
  map.put("satoshi_medium", Res.font.satoshi_medium)
  map.put("satoshi_regular", Res.font.satoshi_regular)
}
