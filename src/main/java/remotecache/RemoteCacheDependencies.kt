package remotecache

import featurekit.FeatureApi
import memorystorage.MemoryStorage
import remote.RemoteRepository

/**
 * What the remote-cache feature takes from its host: the memory storage and the remote repository.
 */
interface RemoteCacheDependencies : FeatureApi {
    fun memoryStorage(): MemoryStorage

    fun remoteRepository(): RemoteRepository
}
