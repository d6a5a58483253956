/*
 * Declares the dependencies a host component offers, extending AgreementViewHost with read-only
 * properties that callers read but cannot reassign. Each property is typed by a class from another
 * package, and the type rather than the property name shows what it yields: timer gives a
 * NotificationRepository and crashReporter an ImageEncoder. No methods or default values are
 * declared, so an implementation must supply every property.
 */
package app.chat.component2

import app.component.core.AgreementViewHost
import notification.NotificationRepository
import app.di8.OfferActions
import app.core2.TempFileProvider
import app.di8.SessionHolder
import app.logging.ErrorReporter
import app.navigation2.SearchRepository
import app.navigation6.AppNavigator
import app.navigation6.TabController
import app.profile4.MediaUrlResolver
import app.profile4.ProfileTextProvider
import app.profile4.UserEditor
import app.core2.UserRepository
import app.image.ImageEncoder
import reactions.ReactionRepository
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import chat.data.TypingStateStore
import ads.AdReactionMediator
import mapping.NavDirectionsMapper
import mapping.UriMapper
import profile.ProfileRepository
import profile.StoreNavigator
import uistate.GetMoneyInfoUseCase
import navigation4.ProfileArgs
import navigation4.ProviderRequest
import navigation4.UserArgs

interface MainComponent : AgreementViewHost {

  val preferences: TempFileProvider

  val notifications: TypingStateStore

  val settings: TabController

  val timer: NotificationRepository

  val localStore: GetMoneyInfoUseCase

  val location: UserEditor

  val analytics: SearchRepository

  val userRepository: StoreNavigator

  /**
   * events and stateStore both hold a UriMapper and differ only in the type argument,
   * ProviderRequest here and UserArgs below.
   */
  val events: UriMapper<ProviderRequest>

  val stateStore: UriMapper<UserArgs>

  val purchaseManager: AdReactionMediator

  val crashReporter: ImageEncoder

  val flows: NavDirectionsMapper<ProfileArgs>

  val remoteApi: ReactionRepository

  val config: ProfileTextProvider

  val session: ProfileRepository

  val navigator: AppNavigator

  val networkMonitor: SessionHolder

  val adsManager: ErrorReporter

  val imageLoader: UserRepository

  val purchases: OfferActions

  val featureFlags: MediaUrlResolver

  val commonDeps: AppPreferences
}
