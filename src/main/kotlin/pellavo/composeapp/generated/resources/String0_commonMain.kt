/*
 * Declares the app's strings as lazy extension properties on Res.string. Each one builds a
 * StringResource that names its key and one item in the compiled strings file.
 */
package pellavo.composeapp.generated.resources

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Same prefix as Res. Each item names its line of the strings file by offset and size.
 */
private const val MD: String = "composeResources/pellavo.composeapp.generated.resources/"

/**
 * Built on first access and reused after that; the empty qualifier set makes this the default item
 * whatever the locale.
 */
internal val Res.string.connect_with_gitea: StringResource by lazy {
      StringResource(
  id = "string:connect_with_gitea",
    key = "connect_with_gitea",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 0, 50),
    )
)
}

internal val Res.string.log_out: StringResource by lazy {
      StringResource(
  id = "string:log_out",
    key = "log_out",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 51, 27),
    )
)
}

internal val Res.string.sign_in_to_access_company_tools: StringResource by lazy {
      StringResource(
  id = "string:sign_in_to_access_company_tools",
    key = "sign_in_to_access_company_tools",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 79, 87),
    )
)
}

