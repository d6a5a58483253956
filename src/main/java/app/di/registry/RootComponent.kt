/*
 * Declares the application-wide services that feature components draw on: notification, profile
 * and reaction repositories, session and app holders, navigation, preferences, error reporting and
 * time. ComponentRegistry passes it as the second type argument of its lazy notification component
 * holder. Because it extends AgreementViewHost, any implementation must also satisfy that
 * interface.
 */
package app.di.registry

import app.component.core.AgreementViewHost
import app.di8.AppHolder2
import app.di8.ProfileRepositoryHelper
import app.di8.SessionHolder
import app.di8.StateFlowProvider
import app.di.registry.TabManager
import app.di8.TimeProvider
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import notification.NotificationRepository
import notificationnav.NotificationNavigationManager
import app.profile4.ProfileTextProvider
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import profile.ProfileRepository
import reactions.ReactionRepository
import specialoffer.SpecialOfferManager
import uistate.GetMoneyInfoUseCase

interface RootComponent : AgreementViewHost {


    val notificationRepository: NotificationRepository
    val specialOfferHolder: SpecialOfferManager
    val sessionHolder: SessionHolder
    val notificationNavigationManager: NotificationNavigationManager
    val appPreferences: AppPreferences
    val errorReporter: ErrorReporter
    val profileTextProvider: ProfileTextProvider
    val navigator: AppNavigator
    val moneyInfoUseCase: GetMoneyInfoUseCase
    val reactionRepository : ReactionRepository
    val profileRepository : ProfileRepository
    val timeProvider : TimeProvider
    val appHolder: AppHolder2
    val stateFlowProvider: StateFlowProvider
    /**
     * Exposes the TabManager whose Flow yields notification destinations.
     */
    val tabNavigation: TabManager
    val profileRepositoryHelper: ProfileRepositoryHelper

}
