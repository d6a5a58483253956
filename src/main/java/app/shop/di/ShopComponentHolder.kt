package app.shop.di

import app.component.core.LazyComponentHolder
import components.ComponentFactory

object ShopComponentHolder {
  /**
   * Builds the component from AppDependencies through components.ComponentFactory.
   */
  val component: LazyComponentHolder<ShopRepositoryComponent, AppDependencies, Any> =
    LazyComponentHolder { deps: AppDependencies -> ComponentFactory.createShopComponent(deps) }
}
