/*
 * Implements RemoteCacheDependencies by forwarding memoryStorage and remoteRepository to the two
 * feature APIs passed in, on each call.
 */
package app.di8

import featurekit.FeatureApi
import featurekit.FeatureDependencies
import memorycache.MemoryCacheFeatureApi
import memorystorage.MemoryStorage
import remote.RemoteFeatureApi
import remote.RemoteRepository
import remotecache.RemoteCacheDependencies

class ProvidedDependencies(
    dependencies: FeatureDependencies<RemoteCacheDependencies>,
    val remoteFeatureApi: RemoteFeatureApi,
    val memoryCacheFeatureApi: MemoryCacheFeatureApi,
) : RemoteCacheDependencies {
    /**
     * Kept as a public property typed FeatureDependencies<out FeatureApi>. The out projection lets
     * it hold the narrower constructor argument without a cast.
     */
    val dependencies: FeatureDependencies<out FeatureApi> = dependencies

    override fun memoryStorage(): MemoryStorage = memoryCacheFeatureApi.memoryStorage()

    override fun remoteRepository(): RemoteRepository = remoteFeatureApi.remoteRepository()
}
