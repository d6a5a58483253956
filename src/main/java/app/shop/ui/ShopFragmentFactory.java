package app.shop.ui;

import billing2.BillingRepository;
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer;
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopScreenCreatorImpl;
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopViewModel;
import shop.coins.CoinBalanceSource;
import shop.coins.CoinPackageIdResolver;
import app.component2.EventStream;
import money.MoneyIndicatorPrefs;

import org.jetbrains.annotations.Nullable;

public final class ShopFragmentFactory implements ShopItemFactory {
	public final ShopDependencies dependencies;

	public ShopFragmentFactory(final ShopDependencies dependencies) {
		this.dependencies = dependencies;
	}

	/**
	 * Each call builds a new ShopViewModel with its own ShopScreenCreatorImpl, and specialOffer may be
	 * null. Every provider is read at call time, and each cast must match what that provider
	 * yields; for example, dataProvider must yield an EventStream.
	 */
	public final ShopViewModel create(boolean isOpenedFromSpecialOfferNotification, @Nullable SpecialOffer specialOffer) {
		return new ShopViewModel(isOpenedFromSpecialOfferNotification, specialOffer, (EventStream) this.dependencies.dataProvider.get(),
				this.dependencies.stateProvider.component.getCommonComponent(), (BillingRepository) this.dependencies.actionProvider.get(),
				(CoinBalanceSource) this.dependencies.eventProvider.get(), (MoneyIndicatorPrefs) this.dependencies.resultProvider.get(),
				new ShopScreenCreatorImpl(),
				(ShopEventListener) this.dependencies.analyticsProvider.get(), (CoinPackageIdResolver) this.dependencies.navigationProvider.get()
		);
	}
}
