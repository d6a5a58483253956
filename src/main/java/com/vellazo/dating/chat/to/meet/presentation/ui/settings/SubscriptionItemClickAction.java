/*
 * Click action for a discount offer. It passes the discount's new coin package to
 * SettingsViewModel.onProductItemClicked, so discounts and plain products reach the view model
 * through one method.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.settings;

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;
import app.offer.model.CoinPackage;
import app.offer.model.PurchaseOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionItemClickAction implements Function0<Unit> {
    public final SettingsViewModel viewModel;
    public final PurchaseOption.Discount discount;

    public SubscriptionItemClickAction(SettingsViewModel settingsViewModel, PurchaseOption.Discount discount) {
        this.viewModel = settingsViewModel;
        this.discount = discount;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PurchaseOption.Discount discount = this.discount;
        SettingsViewModel viewModel = this.viewModel;
        // getNewCoinPackage is called on each invoke, so the package sent is whatever the discount
        // returns at click time.
        CoinPackage newCoinPackage = discount.getNewCoinPackage();
        viewModel.onProductItemClicked(newCoinPackage);
        return Unit.INSTANCE;
    }
}
