package ui.base

import ads.AdReactionMediator
import admanager.AdRewardedManager
import android.content.Context
import app.core.CompositeTraceFilter
import app.component.core.AgreementViewHost
import app.di8.ReactionHolder
import app.di8.StateFlowProvider
import app.logging.ErrorReporter
import app.navigation2.ChatNavigator
import app.navigation2.SearchRepository
import app.profile4.MainFlowHandler
import app.profile4.ProfileTextProvider
import app.state3.StateHolder
import navigation4.UserArgs
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import mapping.UriMapper
import profile.ProfileRepository
import reactions.ReactionRepository
import app.reward.DailyRewardRepository
import tutorial.TutorialTargetTracker
import uistate.GetMoneyInfoUseCase

/**
 * Dependencies for main-screen code, used as the dependency type in ViewModelRegistry. Go by each
 * member's declared type rather than its name: appConfigHolder is the notification repository,
 * windowManager an ErrorReporter, recyclerViewPool the profile repository, configProvider the money
 * manager, and interceptorProvider an AdRewardedManager.
 */
interface MainComponent : AgreementViewHost {
    val appConfigHolder: notification.NotificationRepository
    val mainUiStateHolder: UriMapper<UserArgs>
    val interceptorProvider: AdRewardedManager
    val activityIntentFactory: SearchRepository
    val chatNavigator: ChatNavigator
    val userDataStore: StateFlowProvider
    val windowManager: ErrorReporter
    val topicRepository: MainFlowHandler
    val settingStore: AppPreferences
    val reactionRepository: ReactionRepository
    val photoUrlResolver: ProfileTextProvider
    val consentDataStore: TutorialTargetTracker
    val permissionManager: StateHolder
    val context: Context
    val recyclerViewPool: ProfileRepository
    val adDataStore: ReactionHolder
    val appOpenAdShowTracker: GetMoneyInfoUseCase
    val configProvider: CompositeTraceFilter
    val adReactionMediator: AdReactionMediator
}
