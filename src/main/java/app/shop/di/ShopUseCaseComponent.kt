/*
 * Component that exposes the shop use cases, one for getting coin packages and one for observing
 * shop product data, together with the resolver of coin package ids.
 */
package app.shop.di

import com.valrovio.chat.to.flirt.shop.usecase.GetCoinPackagesUseCaseImpl
import com.valrovio.chat.to.flirt.shop.usecase.ObserveShopProductDataUseCaseImpl
import shop.coins.CoinPackageIdResolver
import app.component.core.Component

interface ShopUseCaseComponent : Component {
  val shopDataRepository: CoinPackageIdResolver
  val observeShopProductData: ObserveShopProductDataUseCaseImpl
  val shopUseCase: GetCoinPackagesUseCaseImpl
}
