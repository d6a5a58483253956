/*
 * Holds the shop screen state and keeps it in step with the coin balance, the shop products and
 * whether a special offer is absent. A single refresh job combines these three sources and hands
 * each update to refreshProducts. That job is restarted on creation, on every tab event and on
 * every purchase update. One-off events such as errors go through a buffered channel exposed as a
 * flow, apart from the state flow the UI observes.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.lifecycle.viewModelScope
import billing2.BillingRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import shop.coins.CoinPackageIdResolver
import shop.coins.CoinBalanceSource
import money.MoneyIndicatorPrefs
import app.shop.ui.ShopEventListener
import app.shop.ui.ShopState
import app.shop.ui.ShopStateUpdater
import app.component2.EventStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import ui.message.ErrorMessage

class ShopViewModel(
    isNavigationIconVisible: Boolean,
    internal var pendingSpecialOffer: SpecialOffer?,
    tabManager: EventStream,
    private val settingStore: AppPreferences,
    internal val billingRepository: BillingRepository,
    private val observeShopProductsUseCase: CoinBalanceSource,
    internal val moneyIndicator: MoneyIndicatorPrefs,
    internal val stateMapper: ShopStateUpdater,
    internal val analytics: ShopEventListener,
    internal val productIdMapper: CoinPackageIdResolver,
) : BaseViewModel() {

    /**
     * Buffered so that trySend in handleError does not suspend; receiveAsFlow gives each event to
     * a single collector.
     */
    internal val shopEvents = Channel<ShopEvent>(Channel.BUFFERED)

    /**
     * Seeded from the constructor's offer and fed into the combine in refresh, so a change here
     * emits a new triple.
     */
    private val isOfferAbsent = MutableStateFlow(pendingSpecialOffer == null)
    /**
     * Kept so that each refresh cancels the previous collection instead of stacking parallel ones.
     */
    private var refreshJob: Job? = null

    /**
     * The starting state reads the balance once through its current value and converts it to Int.
     */
    internal val mutableState: MutableStateFlow<ShopState> = MutableStateFlow(
        stateMapper.withPage(
            coins = settingStore.balanceAsFlow.value.toInt(),
            isNavigationIconVisible = isNavigationIconVisible,
        )
    )
    val state: StateFlow<ShopState> = mutableState.asStateFlow()

    internal val actions: Flow<ShopEvent> = shopEvents.receiveAsFlow()

    init {
        refresh()
        // Tab events and purchase updates each restart the whole pipeline instead of re-emitting
        // into it.
        tabManager.getEvents()
            .onEach { refresh() }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        billingRepository.purchaseUpdates
            .onEach { refresh() }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    /** A failed purchase request reaches the screen as an error message. */
    internal fun handleError(error: ErrorMessage) {
        shopEvents.trySend(ShopEvent.Error(error))
    }

    fun refresh() {
        refreshJob?.cancel()
        // combine waits until all three sources have emitted once, then calls refreshProducts
        // again with the latest triple whenever any of them changes.
        refreshJob = combine(
            settingStore.balanceAsFlow,
            observeShopProductsUseCase(),
            isOfferAbsent,
            ::Triple
        ).onEach { (balance, shopProductData, isOfferAbsent) ->
            refreshProducts(this, balance, shopProductData, isOfferAbsent)
        }.onStart {
            // Runs before the first emission and shows loading while keeping the existing items.
            mutableState.update(stateMapper::withLoading)
        }.catch { exception ->
            exception.printStackTrace()
            // An exception from any source or from refreshProducts ends this job, and the error
            // state stays until the next refresh.
            mutableState.update(stateMapper::withError)
        }.flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }
}
