/*
 * Single holder whose LazyComponentHolder turns AppDependencies into a ShopRepositoryComponent
 * through ShopRepositoryFactory.
 */
package app.shop.di

import app.component.core.LazyComponentHolder

object ShopComponentHolder {
  /**
   * Builds the component from AppDependencies.
   */
  val component: LazyComponentHolder<ShopRepositoryComponent, AppDependencies, Any> =
    LazyComponentHolder { deps: AppDependencies -> ShopRepositoryFactory(deps) }
}
