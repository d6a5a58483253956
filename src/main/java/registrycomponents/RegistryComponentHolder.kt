package registrycomponents

/**
 * Holds the provider of the registry component; App.createApp sets it.
 */
object RegistryComponentHolder {
    @JvmField
    var registry: (() -> Any)? = null
}
