package pellavo.composeapp.generated.resources

/**
 * This object is used to access application resources.
 * All resources are defined in the `composeResources` directory.
 */
public object Res {
  /**
   * An empty object that serves only as the receiver for extension properties such as
   * Res.string.log_out.
   */
  public object string
}
