/*
 * Builds settings screen state: a locale name, and a list that joins a push permission banner with
 * coin offers marked pending or purchased, rebuilt whenever shop data or permission state emits.
 * Navigation clicks queue SettingsEvent values in a buffered channel that the screen reads as
 * navigationEvents, while legal links open directly through CookieNavigator. Buying a package runs
 * in viewModelScope: the analytics call goes first, then the product id is looked up, then
 * billingManager.purchase is called.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.settings

import androidx.lifecycle.viewModelScope
import billing2.BillingRepository
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.CoinPackageType
import com.vellazo.dating.chat.to.meet.push.api.PushPermissionType
import shop.coins.CoinBalanceSource
import shop.coins.CoinPackageIdResolver
import model.ListItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.usecase3.ObserveLanguageUseCase
import logging.Logger
import app.push.PushPermissionState
import app.offer.model.CoinPackage
import app.offer.model.PurchaseOption
import app.ui2.capitalize
import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.internal.play_billing.o
import format.CookieNavigator
import app.logging.ErrorReporter

class SettingsViewModel(
    getSelectedLanguageAsFlowUseCase: ObserveLanguageUseCase,
    observeShopProductDataUseCase: CoinBalanceSource,
    val analytics: ErrorReporter,
    val billingManager: BillingRepository,
    val pushPermissionManager: PushPermissionState,
    val getCoinPackageProductIdUseCase: CoinPackageIdResolver,
) : BaseViewModel() {

    /**
     * Each emitted locale is named in its own language and then capitalized with that same locale,
     * so a French locale gives the word français before it is capitalized.
     */
    val localeNames: Flow<String> = getSelectedLanguageAsFlowUseCase(Unit).map {
        it.getDisplayName(it).capitalize(it)
    }

    /**
     * The channel is buffered so that trySend from click handlers never suspends. Events wait here
     * while nothing collects them; if the buffer fills, trySend fails and the event is dropped,
     * since its result is ignored.
     */
    val navigationChannel: Channel<SettingsEvent> =
        Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split the
     * events rather than see them all.
     */
    val navigationEvents: Flow<SettingsEvent> = navigationChannel.receiveAsFlow()


    /**
     * The list is recomputed on every emission from either source, with items in this order:
     * banner, header, then offers in the order the shop lists them.
     */
    val sharedContentItems: StateFlow<List<ListItem>> =
        observeShopProductDataUseCase().combine(pushPermissionManager.permissionStateFlow) { shopState, isPermissionBannerVisible ->
            buildList<ListItem> {

            // Push notification permission block
            if (isPermissionBannerVisible == true) {
                // A null permission state counts as hidden, because only true adds the banner. Its
                // first callback reports a denial and its second marks permission granted.
                add(
                    ListItem.DividerItem(
                        { pushPermissionManager.onPermissionDenied() },
                        { pushPermissionManager.setPermissionGranted(true) }
                    )
                )
            }

                // Only the COIN_1150 package and discount offers are listed
                val purchases = shopState?.purchases.orEmpty()
                val filteredPackages = shopState?.products.orEmpty().filter { option ->
                    when (option) {
                        is PurchaseOption.Product -> option.coinPackage.type == CoinPackageType.COIN_1150
                        is PurchaseOption.Discount -> true
                    }
                }
                // A null shop state yields no purchases and no offers. The actions header is added
                // only when at least one offer survives the filter, so an empty shop shows no lone
                // header.
                if (filteredPackages.isNotEmpty()) {
                    add(ListItem.TextItem(R.string.actions, R.style.TextStyle700Bold14))

                    val subscriptionItems = filteredPackages.map { option ->
                        when (option) {
                            is PurchaseOption.Product -> {
                                // A package counts as purchased when some purchase id is among its
                                // type's product ids. Only that first match decides isPending.
                                val foundPurchase = purchases.firstOrNull {
                                    option.coinPackage.type.productIds.contains(it.purchaseId)
                                }
                                ListItem.OfferItem(
                                    option,
                                    ProductItemClickAction(this@SettingsViewModel, option),
                                    isSpecialOffer = option.coinPackage.type.isOfferOnly,
                                    isPending = foundPurchase?.pending == true,
                                    isPurchased = foundPurchase != null
                                )
                            }
                            is PurchaseOption.Discount -> {
                                // Discounts match purchases by the type of the new package they
                                // offer.
                                val foundPurchase = purchases.firstOrNull {
                                    option.newCoinPackage.type.productIds.contains(it.purchaseId)
                                }
                                // timerTime is the remaining milliseconds at the moment the list
                                // is built: an expiry at 10_000 with the clock at 4_000 gives
                                // 6_000. It goes negative once the offer has expired, and it stays
                                // as computed until a source emits again.
                                ListItem.PackageTimerItem(
                                    discount = option,
                                    onClick = SubscriptionItemClickAction(this@SettingsViewModel, option),
                                    timerTime = option.expiredTimeMillis - System.currentTimeMillis(),
                                    isPending = foundPurchase?.pending == true,
                                    isPurchased = foundPurchase != null
                                )
                            }
                        }
                    }

                    addAll(subscriptionItems)
                }

            }
        }.catch {
            // Any upstream failure is logged and replaced by a single empty list. The combined
            // flows are not resumed afterwards, so this is the last emission.
            Logger.error(it, "Could not load products")
            emit(emptyList())
        }.toStateFlow(viewModelScope, emptyList())

    fun onProductItemClicked(coinPackage: CoinPackage) {
        viewModelScope.launch {
            // Event names follow the declaration order of CoinPackageType
            analytics.o(
                    when (coinPackage.type.ordinal) {
                        // Ordinals above 12 reach the else branch and throw inside the coroutine,
                        // so the purchase below is never started for them.
                        0 -> "shop_Package_1"
                        1 -> "shop_Package_2"
                        2 -> "shop_Package_3"
                        3 -> "shop_Package_8"
                        4 -> "shop_Package_8_Sale"
                        5 -> "shop_Package_11"
                        6 -> "shop_Package_11_Sale"
                        7 -> "shop_Package_12"
                        8 -> "shop_Package_4"
                        9 -> "shop_Package_7"
                        10 -> "shop_Package_7_Sale"
                        11 -> "shop_Package_5"
                        12 -> "shop_Package_6"
                        else -> throw NoWhenBranchMatchedException()
                    }
                )

            // The store id comes from the package type, so callers pass a CoinPackage rather than
            // an id.
            val productId = getCoinPackageProductIdUseCase.getPackageId(coinPackage.type)
            billingManager.purchase(productId)
        }
    }

    fun onBackClick() {
        analytics.o("setting_Back")
        navigationChannel.trySend(SettingsEvent.Back)
    }

    /** The fragment answers Refresh with the language dialog. */
    fun onChangeLanguageClick() {
        navigationChannel.trySend(SettingsEvent.Refresh)
    }

    fun onHelpClick() {
        analytics.o("setting_Help")
        navigationChannel.trySend(SettingsEvent.Navigate(ActionOnlyNavDirections(R.id.toHelpFragment)))
    }

    fun onEditAccountClick() {
        analytics.o("setting_Account")
        navigationChannel.trySend(SettingsEvent.Navigate(ActionOnlyNavDirections(R.id.toAccountFragment)))
    }

    fun onSafetyPolicyClick() {
        analytics.o("setting_SafetyCenter")
        // Help and account use Navigate, while this entry uses NavigateWithArgs; both wrap a
        // destination id in ActionOnlyNavDirections.
        navigationChannel.trySend(SettingsEvent.NavigateWithArgs(ActionOnlyNavDirections(R.id.toSafetyCenter)))
    }

    fun onUserAgreementClick(context: Context) {
        analytics.o("setting_Terms")
        // The caller supplies the Context, because the ViewModel holds none and opening the page
        // needs one.
        CookieNavigator.openUrl(context, "https://datingapp.example/#terms")
    }

    fun onCookiePolicyClick(context: Context) {
        analytics.o("setting_CookiePolicy")
        CookieNavigator.openUrl(context, "https://dating.example/#cookies")
    }

    fun onPrivacyPolicyClick(context: Context) {
        // Unlike the terms and cookie entries, no analytics call runs before opening this page.
        CookieNavigator.openUrl(context, "https://datingapp.example/#privacy")
    }

    fun onContentModerationClick(context: Context) {
        CookieNavigator.openUrl(context, "https://datingapp.example/#moderation")
    }
}
