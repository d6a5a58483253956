package locator

/**
 * Holds the provider of the locator dependencies; App.createApp sets it.
 */
object LocatorRegistry {
    @JvmField
    var registry: (() -> Any)? = null
}
