package registrycomponents

import profilerepository.ProfileRepositoryFeatureApi

/**
 * Holds the provider of the registry component; App.createApp sets it.
 */
object RegistryComponentHolder {
    @JvmField
    var registry: (() -> Any)? = null

    /** The registry component, built by the provider App sets; throws if none is set yet. */
    @JvmStatic
    fun component(): ProfileRepositoryFeatureApi =
        checkNotNull(registry) { "registry is not initialized" }() as ProfileRepositoryFeatureApi
}
