/*
 * Declares one Feature2 class for two setups, chosen by which constructor runs. One constructor
 * takes the remote and memory cache APIs, and the other takes the config and experiments APIs.
 * Each constructor records a type and the block. getFactory uses the type to cast the block back
 * before returning it.
 */
package app.di8

import blocks.Block3
import config.ConfigFeature
import experiments.ExperimentsFeature
import featurekit.Feature2
import featurekit.FeatureApi
import featurekit.FeatureDependencies
import memorycache.MemoryCacheFeature
import remote.RemoteFeature

class ScreenFeature : Feature2<FeatureApi, FeatureApi, FeatureApi> {
    // Selects which of the two constructors built this instance
    val type: Int
    val block: Block3<*, *, *, *>

    constructor(block: androidx.compose.foundation.contextmenu.b_2) : super(
        RemoteFeature.api(),
        MemoryCacheFeature.api(),
    ) {
        // type and block are set together in each constructor, so type 0 always pairs with a b_2
        // block and type 1 with a k block.
        this.type = 0
        this.block = block
    }

    constructor(block: androidx.compose.foundation.text.input.internal.k) : super(
        ConfigFeature.api(),
        ExperimentsFeature.api(),
    ) {
        this.type = 1
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFactory(): Block3<FeatureDependencies<FeatureApi>, FeatureApi, FeatureApi, FeatureApi> =
        when (type) {
            0 -> block as androidx.compose.foundation.contextmenu.b_2
            else -> block as androidx.compose.foundation.text.input.internal.k
        } as Block3<FeatureDependencies<FeatureApi>, FeatureApi, FeatureApi, FeatureApi>
}
