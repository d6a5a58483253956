package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.lifecycle.viewModelScope
import billing2.BillingRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import shop.coins.GetCoinPackageProductIdUseCase
import shop.coins.ObserveShopProductsUseCase
import money.MoneyRepository
import shopui.ShopAnalytics
import app.shop.ui.ShopState
import app.shop.ui.ShopStateUpdater
import tabs.TabManager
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

class ShopViewModel(
    isNavigationIconVisible: Boolean,
    private var specialOffer: SpecialOffer?,
    tabManager: TabManager,
    private val settingStore: AppPreferences,
    private val billingManager: BillingRepository,
    private val observeShopProductsUseCase: ObserveShopProductsUseCase,
    private val moneyRepository: MoneyRepository,
    private val shopScreenCreator: ShopStateUpdater,
    private val shopAnalytics: ShopAnalytics,
    private val getCoinPackageProductIdUseCase: GetCoinPackageProductIdUseCase,
) : BaseViewModel() {

    /**
     * With a buffered channel, events sent while nothing collects wait in the buffer.
     * receiveAsFlow hands each event to a single collector.
     */
    private val actionChannel = Channel<ShopEvent>(Channel.BUFFERED)

    /**
     * Starts true only when no offer was passed in.
     */
    private val isOfferAbsent = MutableStateFlow(specialOffer == null)
    private var refreshJob: Job? = null

    /**
     * Starts in the loading state with no items until a refresh settles.
     */
    private val mutableState: MutableStateFlow<ShopState> = MutableStateFlow(
        shopScreenCreator.withPage(
            coins = settingStore.balanceAsFlow.value.toInt(),
            isNavigationIconVisible = isNavigationIconVisible,
        )
    )
    val state: StateFlow<ShopState> = mutableState.asStateFlow()

    val actions: Flow<ShopEvent> = actionChannel.receiveAsFlow()

    init {
        // The first load runs here. Afterwards every tab event and every purchase update restarts
        // the load.
        refresh()
        tabManager.events
            .onEach { refresh() }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        billingManager.purchaseUpdates
            .onEach { refresh() }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    fun refresh() {
        // Cancelling first keeps one combine running. Without it, each tab event or purchase would
        // stack another collector.
        refreshJob?.cancel()
        refreshJob = combine(
            settingStore.balanceAsFlow,
            observeShopProductsUseCase(),
            isOfferAbsent,
            ::Triple
        ).onStart {
            // Runs on every restart, so each refresh shows loading again before the first combined
            // value.
            mutableState.update(shopScreenCreator::withLoading)
        }.catch { exception ->
            exception.printStackTrace()
            mutableState.update(shopScreenCreator::withError)
        }.flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }
}
