package app.shop.di

import app.component.core.LazyComponentHolder
import app.filter.di.ComponentFactory

object ShopUseCaseComponentHolder {
  /**
   * Uses the ComponentFactory from app.filter.di, not components.ComponentFactory.
   */
  val component: LazyComponentHolder<ShopUseCaseComponent, ShopDataDependencies, Any> =
    LazyComponentHolder { deps: ShopDataDependencies -> ComponentFactory.createShopUseCasesComponent(deps) }
}
