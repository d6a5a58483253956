/*
 * Implements SearchDependencies for the search feature by forwarding most members to App or to the
 * feature APIs passed in. SearchComponentBuilder creates it. Two adapters, the chat store and the
 * reaction handler, are built once at construction and returned on every read. The other members
 * are resolved again on each access.
 */
package app.di8

import ads.AdStateManager
import agedomain.AgeDomainFeatureApi
import billing.BalanceManager
import cache.MemoryCache
import chatdata.ChatRepositoryAdapter
import chatrepository.ChatRepositoryFeatureApi
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.ComponentProvider
import app.di5.DataComponent
import app.injection2.AppComponent
import app.logging.ErrorReporter
import app.logging.ReporterComponent
import app.profile4.ProfileTextProvider
import memorycache.MemoryCacheFeatureApi
import app.di.component.MoneyInfoComponent
import notificationrepository.NotificationRepositoryFeatureApi
import presentation.ProfilePresenter
import profilepresentation.ProfilePresentationFeatureApi
import reactionmanager.ReactionManagerFeatureApi
import app.search3.ProfileSearch
import searchdata.SearchRepository
import app.search.di.SearchDependencies
import searchnav.SearchNavigationManager
import app.state3.StateHolder
import storage.LocalDatabase

/**
 * SearchComponentBuilder.create passes its arguments positionally in this order, which differs
 * from create's own parameter order.
 */
class SearchComponent(
    private val app: App,
    reactionManager: ReactionManagerFeatureApi,
    notification: NotificationRepositoryFeatureApi,
    chatRepository: ChatRepositoryFeatureApi,
    private val factory: ComponentProvider<SearchDependencies>,
    private val searchRepository: ProfileSearch,
    private val ageDomain: AgeDomainFeatureApi,
    private val profileRepository: DataComponent,
    private val memoryCache: MemoryCacheFeatureApi,
    private val analyticsComponent: ReporterComponent,
    private val configComponent: AppComponent,
    private val money: MoneyInfoComponent,
    private val profileUi: ProfilePresentationFeatureApi,

    ) : SearchDependencies {
    override val imageLoader: ProfileTextProvider
        get() = app.imageManager
    /**
     * Returns the repository held by the ProfileSearch API, read anew on each access.
     */
    override val resourceProvider: SearchRepository
        get() = searchRepository.repository
    override val commonProvider: AppPreferences
        get() = app.appPreferences
    override val chatStore: ChatRepositoryAdapter
        get() = _chatStore
    /**
     * Reaches through app.storage on every read.
     */
    override val database: LocalDatabase
        get() = app.storage.database
    override val analytics: ErrorReporter
        get() = analyticsComponent.errorReporter
    override val adStateManager: AdStateManager
        get() = app.analytics.adStateManager
    override val navigator: SearchNavigationManager
        get() = app.searchNavigationManager
    /**
     * Comes from the app component's chatSettings, the same StateHolder that DailyRewardComponent
     * exposes.
     */
    override val config: StateHolder
        get() = configComponent.chatSettings
    override val profilePresenter: ProfilePresenter
        get() = profileUi.presenter
    override val cache: MemoryCache
        get() = memoryCache.memoryCache
    override val reactionHandler: ReactionHandler
        get() = _reactionHandler

    override val billing: BalanceManager
        get() = money.balanceManager
    /**
     * Wraps the chat repository API once; chatStore returns this adapter each time.
     */
    private val _chatStore: ChatRepositoryAdapter = ChatRepositoryAdapter(chatRepository)
    /**
     * Built once per component with kind 3 from the reaction manager API and App.
     */
    private val _reactionHandler: ReactionHandler = ReactionHandler(reactionManager, app, 3)

}
