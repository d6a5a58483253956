/*
 * Lists what the host must supply for the reward component: rewarded ads, profile and session
 * access, preferences, error reporting, money info, daily reward settings, state, and the
 * coin-granting repository. It extends AgreementViewHost like the other dependency interfaces.
 */
package app.reward

import app.component.core.AgreementViewHost
import app.core2.UserRepository
import app.di8.ProfileRepositoryHelper
import app.di8.SessionHolder
import app.logging.ErrorReporter
import app.profile4.ProfileTextProvider
import app.state3.StateHolder
import app.session4.EventQueue
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.di.dependencies.DailyRewardSettingsRepository
import admanager.AdRewardedManager
import uistate.GetMoneyInfoUseCase

interface RewardDependencies : AgreementViewHost {
    val adRewardedManager: AdRewardedManager
    val profileRepositoryHelper: ProfileRepositoryHelper
    val appPreferences: AppPreferences
    val errorReporter: ErrorReporter
    val profileTextProvider: ProfileTextProvider
    /**
     * SpecialOfferNavigator is declared in this package, so the host implements a reward-package
     * interface to provide navigation directions.
     */
    val specialOfferNavigator: SpecialOfferNavigator
    val stateHolder: StateHolder
    val moneyInfoUseCase: GetMoneyInfoUseCase
    val facebookHelper: EventQueue
    val sessionHolder: SessionHolder
    val dailyRewardSettingsRepository: DailyRewardSettingsRepository
    /** Grants the daily reward's coins (IncreaseBonusUseCase). */
    val moneyManager: UserRepository
}
