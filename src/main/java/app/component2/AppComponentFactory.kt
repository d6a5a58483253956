/*
 * Holds a LazyComponentHolder whose builder creates AppComponent through the generated Dagger
 * factory from the dependency it is given.
 */
package app.component2

import app.component.core.LazyComponentHolder
import app.feature.shop.ShopComponent

object AppComponentFactory {
    val factory = LazyComponentHolder<Any, AppComponent, ShopComponent> { agreementViewHost ->
        DaggerAppComponent.factory().create(agreementViewHost)
    }
}
