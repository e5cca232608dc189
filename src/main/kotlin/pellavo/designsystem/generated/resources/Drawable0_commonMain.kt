/*
 * Declares the module's vector drawables as lazily built DrawableResource properties on
 * Res.drawable and registers all of them by name in a collector. Each property pairs an id of the
 * form "drawable:<name>" with one ResourceItem whose path is MD plus "drawable/<name>.xml". The
 * collector reads every property, so its first call forces each lazy value to be built, and it is
 * what fills the allDrawableResources map.
 */
package pellavo.designsystem.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Path prefix shared by every item in this file, and it matches the prefix that Res.readBytes and
 * Res.getUri prepend. So ${MD}drawable/ic_home.xml becomes
 * composeResources/pellavo.designsystem.generated.resources/drawable/ic_home.xml, the same string
 * those methods build for the path drawable/ic_home.xml.
 */
private const val MD: String = "composeResources/pellavo.designsystem.generated.resources/"
@delegate:ResourceContentHash(1913309054)
internal val Res.drawable.ic_gitea: DrawableResource by lazy {
      // Built once on first read and then cached; Kotlin's default lazy is synchronized, so
      // concurrent first reads still produce a single instance.
      DrawableResource(
  id = "drawable:ic_gitea",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_gitea.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(-176351167)
internal val Res.drawable.ic_home: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_home",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_home.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(-1413557122)
internal val Res.drawable.ic_kolegram_background: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_kolegram_background",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_kolegram_background.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(1433801047)
internal val Res.drawable.ic_kolegram_foreground: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_kolegram_foreground",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_kolegram_foreground.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(420777275)
internal val Res.drawable.ic_linkedin: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_linkedin",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_linkedin.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(-1327731909)
internal val Res.drawable.ic_logo_dark_background: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_logo_dark_background",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_logo_dark_background.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(-1184547137)
internal val Res.drawable.ic_logo_light_background: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_logo_light_background",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_logo_light_background.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(76298043)
internal val Res.drawable.ic_pixel_arrow_left: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_pixel_arrow_left",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_pixel_arrow_left.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(882210462)
internal val Res.drawable.ic_pixel_arrow_right: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_pixel_arrow_right",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_pixel_arrow_right.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(247562954)
internal val Res.drawable.ic_plus: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_plus",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_plus.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(1548399125)
internal val Res.drawable.ic_settings: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_settings",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_settings.xml", -1, -1),
    )
)
}

@delegate:ResourceContentHash(1864619282)
internal val Res.drawable.ic_warning: DrawableResource by lazy {
      DrawableResource(
  id = "drawable:ic_warning",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_warning.xml", -1, -1),
    )
)
}

/**
 * Keys are the bare names without the drawable: prefix used in ids, so ic_home maps to the
 * resource whose id is drawable:ic_home. Each of the twelve keys appears once, and a repeated key
 * would overwrite the earlier entry under put.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_gitea", Res.drawable.ic_gitea)
  map.put("ic_home", Res.drawable.ic_home)
  map.put("ic_kolegram_background", Res.drawable.ic_kolegram_background)
  map.put("ic_kolegram_foreground", Res.drawable.ic_kolegram_foreground)
  map.put("ic_linkedin", Res.drawable.ic_linkedin)
  map.put("ic_logo_dark_background", Res.drawable.ic_logo_dark_background)
  map.put("ic_logo_light_background", Res.drawable.ic_logo_light_background)
  map.put("ic_pixel_arrow_left", Res.drawable.ic_pixel_arrow_left)
  map.put("ic_pixel_arrow_right", Res.drawable.ic_pixel_arrow_right)
  map.put("ic_plus", Res.drawable.ic_plus)
  map.put("ic_settings", Res.drawable.ic_settings)
  // This list must stay in step with the properties above: a property left out here can still be
  // used directly but is absent from allDrawableResources.
  map.put("ic_warning", Res.drawable.ic_warning)
}
