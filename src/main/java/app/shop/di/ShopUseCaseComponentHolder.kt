/*
 * Single holder whose LazyComponentHolder builds the ShopUseCaseComponent from
 * ShopDataDependencies through ShopUseCaseFactory.
 */
package app.shop.di

import app.component.core.LazyComponentHolder

object ShopUseCaseComponentHolder {
  val component: LazyComponentHolder<ShopUseCaseComponent, ShopDataDependencies, Any> =
    LazyComponentHolder { deps: ShopDataDependencies -> ShopUseCaseFactory(deps) }
}
