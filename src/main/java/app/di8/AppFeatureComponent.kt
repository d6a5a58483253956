package app.di8

import ads.AdReactionMediator
import app.cards.ProfileCardMapper
import app.component5.ChatComponentHolder
import app.di.chatlink.ProfileComponent
import app.di.chatlink.ProfileNavigationHolder
import app.di.component.GetMoneyInfoUseCasePool
import app.logging.ErrorReporter
import app.network.api2.DatingComponent
import app.network.api2.SharedDependencies
import app.profile4.ProfileTextProvider
import app.reward.DailyRewardRepository
import app.reward.RewardComponent
import app.search.di.SearchDependencies
import app.search3.ProfileSearch
import app.session3.StateStore
import app.state3.StateHolder
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import featurekit.FeatureDependencies
import navigation.DatingDestinations
import reactions.ReactionRepository
import uistate.GetMoneyInfoUseCase
import app.injection2.AppComponent as AppCoreComponent

/**
 * The search component's dependencies (ComponentInvoker's other kind): every member reads through
 * app, its lazy components or the feature holders App.createApp fills, on each access.
 */
class AppFeatureComponent(
    val app: App,
    val dependencies: FeatureDependencies<*>,
) : SearchDependencies {
    override val dispatchers: StateHolder
        get() = (app.appCoreComponent.value as AppCoreComponent).chatSettings
    /**
     * The profile-search component, held from its first use: SharedDependencies holds it weakly, and
     * the search list and the profile pager built over this component must share its one mediator
     * (a new component after a collection would hand the pager empty results).
     */
    private val datingComponent by lazy { SharedDependencies.componentFactory.get() as DatingComponent }
    override val resourceProvider: ProfileSearch
        get() = datingComponent.searchRepository
    override val session: StateStore
        get() = app.location.getStateStore()
    override val preferences: ProfileCardMapper
        get() = (ProfileNavigationHolder.profileFactory.get() as ProfileComponent).profileCardMapper()
    override val analytics: ErrorReporter
        get() = app.adsManager.getErrorReporter()
    override val navigator: DailyRewardRepository
        get() = (app.rewardComponent.value as RewardComponent).dailyReward
    override val imageLoader: DatingDestinations
        get() = app.inboxManager
    override val config: ProfileTextProvider
        get() = app.imageManager

    /**
     * The special-offer component's screen controller (SpecialOfferStartUpManagerImpl) is also its
     * OfferActions.
     */
    override val paymentStore: OfferActions
        get() = app.featureFlags.screenController as OfferActions
    override val database: ReactionRepository
        get() = ChatComponentHolder.get().getStore()
    override val commonProvider: AppPreferences
        get() = app.appPreferences
    override val network: GetMoneyInfoUseCase
        get() = GetMoneyInfoUseCasePool.obtain().getMoneyInfoUseCase()
    override val billing: AdReactionMediator
        get() = app.analytics.adReactionMediator
}
