/*
 * Shares one LazyComponentHolder typed over ScreenComponent and ViewModelDependencies, created
 * with a ShopLambdaDispatcher.
 */
package melranor

import app.component.core.LazyComponentHolder
import app.shop.ui.ShopLambdaDispatcher

internal object FeatureRegistry {
    @JvmField
    val registry: LazyComponentHolder<ScreenComponent, ViewModelDependencies, Any> =
        LazyComponentHolder(ShopLambdaDispatcher(14))
}
