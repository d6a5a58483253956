/*
 * Builds a new ShopRepositoryImpl on each getShopRepository call from the AppDependencies held
 * since construction, so this factory keeps no shared repository instance.
 */
package app.shop.di;

import com.valrovio.chat.to.flirt.shop.repository.ShopRepositoryImpl;
import app.core.TraceUtils;

public final class ShopRepositoryFactory implements ShopRepositoryComponent {
  public final AppDependencies component;

  public ShopRepositoryFactory(AppDependencies shopDependencies) {
    this.component = shopDependencies;
  }

  @Override
  public ShopRepositoryImpl getShopRepository() {
    // The static field is read but its value is not used.
    Object billingInitializer = ShopRepositoryImpl.offerPackageMap;
    // Remote config, IO utils and local store go through TraceUtils.checkNotNullComponent, but the
    // common repository is passed exactly as returned.
    return new ShopRepositoryImpl(TraceUtils.checkNotNullComponent(component.getRemoteConfig()), TraceUtils.checkNotNullComponent(component.getIoUtils()), component.getCommonRepository(), TraceUtils.checkNotNullComponent(component.getLocalStore()));
  }
}
