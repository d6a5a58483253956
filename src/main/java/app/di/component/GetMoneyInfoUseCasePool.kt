/*
 * Global entry point returning the MoneyInfoComponent held by a shared LazyComponentHolder.
 */
package app.di.component

import app.component.core.LazyComponentHolder
import app.shop.ui.ShopLambdaDispatcher

object GetMoneyInfoUseCasePool {
    @JvmField
    val pool = LazyComponentHolder<MoneyInfoComponent, AppComponent, Any>(ShopLambdaDispatcher(16))

    @JvmStatic
    fun obtain(): MoneyInfoComponent = pool.get() as MoneyInfoComponent
}
