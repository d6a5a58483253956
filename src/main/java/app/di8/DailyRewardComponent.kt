/*
 * Implements RewardDependencies mostly by reading App on each access. Four helpers are built once
 * during construction and shared by every later read. SearchMapper creates it from the reaction
 * manager, data, money-info and app component APIs.
 */
package app.di8

import admanager.AdRewardedManager
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.di.dependencies.DailyRewardSettingsRepository
import app.component.core.ComponentProvider
import app.core2.UserRepository
import app.di5.DataComponent
import app.injection2.AppComponent
import app.logging.ErrorReporter
import app.profile4.ProfileTextProvider
import app.di.component.MoneyInfoComponent
import uistate.GetMoneyInfoUseCase
import reactionmanager.ReactionManagerFeatureApi
import app.reward.RewardDependencies
import app.session4.EventQueue
import app.session4.Session
import app.reward.SpecialOfferNavigator
import app.state3.StateHolder

/**
 * Dependencies for the daily reward feature. dataComponent feeds only the objects built below,
 * the special offer event queue comes from the app session, and moneyInfo and appComponent are
 * read on every access.
 */
class DailyRewardComponent(
    private val app: App,
    reactionManager: ReactionManagerFeatureApi,
    dataComponent: DataComponent,
    val moneyInfo: MoneyInfoComponent,
    val appComponent: AppComponent,
    private val factory: ComponentProvider<RewardDependencies>,
) : RewardDependencies {
    /**
     * Read through App on every access, so an appPreferences replaced on App is seen.
     */
    override val appPreferences: AppPreferences
        get() = app.appPreferences
    override val profileTextProvider: ProfileTextProvider
        get() = app.imageManager
    override val specialOfferNavigator: SpecialOfferNavigator
        get() = app.dailyRewardNavigationManager
    /**
     * Returns the helper built once with kind 2, not a new ProfileRepositoryHelper per read.
     */
    override val profileRepositoryHelper: ProfileRepositoryHelper
        get() = _navigationManager
    override val stateHolder: StateHolder
        get() = appComponent.chatSettings
    override val dailyRewardSettingsRepository: DailyRewardSettingsRepository
        get() = _dailyRewardSettingsRepository
    /**
     * Calls app.analytics.analyticsConfig() on every read rather than keeping its result.
     */
    override val adRewardedManager: AdRewardedManager
        get() = app.analytics.analyticsConfig()
    override val errorReporter: ErrorReporter
        get() = app.adsManager.getErrorReporter()
    override val moneyInfoUseCase: GetMoneyInfoUseCase
        get() = moneyInfo.getMoneyInfoUseCase()
    /**
     * Returns the same SessionHolder instance on each read; it is built with kind 0, so its
     * addSearch takes the non-1 branch.
     */
    override val sessionHolder: SessionHolder
        get() = _sessionHolder
    override val moneyManager: UserRepository
        get() = app.moneyManager

    override val facebookHelper: EventQueue
        get() = _shareHelper

    private val _sessionHolder: SessionHolder = SessionHolder(app, 0)
    /**
     * Requires app.session.value to already hold a Session when this component is built, otherwise
     * the cast throws ClassCastException. The queue is captured once, so a later session change is
     * not seen here.
     */
    private val _shareHelper: EventQueue = (app.session.value as Session).getEventQueue()

    private val _dailyRewardSettingsRepository: DailyRewardSettingsRepository =
        DailyRewardSettingsRepository(app, dataComponent)
    private val _navigationManager: ProfileRepositoryHelper = ProfileRepositoryHelper(app, 2)
}
