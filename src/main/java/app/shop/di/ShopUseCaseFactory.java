/*
 * Builds shop use cases and a coin package id resolver from the ShopDataDependencies given at
 * construction, creating a fresh object on every call. Each getter asks the dependencies for the
 * shop local source again and wraps it in TraceUtils.checkNotNullComponent, so whether the three
 * objects share one source depends on what getShopLocalSource returns.
 */
package app.shop.di;

import com.valrovio.chat.to.flirt.shop.usecase.GetCoinPackagesUseCaseImpl;
import com.valrovio.chat.to.flirt.shop.usecase.ObserveShopProductDataUseCaseImpl;
import app.core.TraceUtils;
import shop.coins.CoinPackageIdResolver;

public final class ShopUseCaseFactory implements ShopUseCaseComponent {
  public final ShopDataDependencies component;

  public ShopUseCaseFactory(ShopDataDependencies shopDataDependencies) {
    this.component = shopDataDependencies;
  }

  @Override
  public CoinPackageIdResolver getShopDataRepository() {
    return new CoinPackageIdResolver(TraceUtils.checkNotNullComponent(component.getShopLocalSource()));
  }

  @Override
  public ObserveShopProductDataUseCaseImpl getObserveShopProductData() {
    // Only this getter also needs the remote config, which is checked the same way.
    return new ObserveShopProductDataUseCaseImpl(TraceUtils.checkNotNullComponent(component.getShopLocalSource()), TraceUtils.checkNotNullComponent(component.getRemoteConfig()));
  }

  @Override
  public GetCoinPackagesUseCaseImpl getShopUseCase() {
    return new GetCoinPackagesUseCaseImpl(TraceUtils.checkNotNullComponent(component.getShopLocalSource()));
  }
}
