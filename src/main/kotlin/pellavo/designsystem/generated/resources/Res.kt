package pellavo.designsystem.generated.resources

import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * This object is used to access application resources.
 * All resources are defined in the `composeResources` directory.
 */
public object Res {
  /**
   * These empty objects serve only as receivers for extension properties such as
   * Res.drawable.ic_home and hold no members themselves.
   */
  public object drawable

  /**
   * No extension properties are attached to string, array or plurals, which matches their empty
   * maps.
   */
  public object string

  public object array

  public object plurals

  public object font

  /**
   * Reads the bytes of a resource of this module.
   *
   * The file path is relative to the module's `composeResources` directory.
   */
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/pellavo.designsystem.generated.resources/" + path)

  /**
   * Returns the uri of a resource of this module.
   *
   * The file path is relative to the module's `composeResources` directory.
   */
  public fun getUri(path: String): String =
      getResourceUri("composeResources/pellavo.designsystem.generated.resources/" + path)
}
