package profilerepository

import registrycomponents.RegistryComponentHolder

/**
 * The profile-repository feature as the feature components list it: its API is the registry
 * component App.createApp provides through RegistryComponentHolder.
 */
object ProfileRepositoryFeature {
    @JvmStatic
    fun api(): ProfileRepositoryFeatureApi = RegistryComponentHolder.component()
}
