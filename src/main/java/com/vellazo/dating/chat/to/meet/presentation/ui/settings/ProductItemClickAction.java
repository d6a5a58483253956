/*
 * Click action for a purchasable product in settings. It forwards the product's coin package to
 * SettingsViewModel.onProductItemClicked, the same method SubscriptionItemClickAction uses for
 * discounts.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.settings;

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;
import app.offer.model.CoinPackage;
import app.offer.model.PurchaseOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductItemClickAction implements Function0<Unit> {
    public final SettingsViewModel viewModel;
    public final PurchaseOption.Product product;

    public ProductItemClickAction(SettingsViewModel settingsViewModel, PurchaseOption.Product product) {
        this.viewModel = settingsViewModel;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PurchaseOption.Product item = this.product;
        SettingsViewModel viewModel = this.viewModel;
        // The coin package is read when the click is invoked, not when the action is created.
        CoinPackage coinPackage = item.getCoinPackage();
        viewModel.onProductItemClicked(coinPackage);
        return Unit.INSTANCE;
    }
}
