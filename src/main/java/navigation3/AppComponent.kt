/*
 * Bundles the services an interactive component reads, such as offer navigation, notification
 * refreshing, daily rewards, app preferences, profile text and money info, as read-only properties
 * that implementers supply.
 */
package navigation3

import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.AgreementViewHost
import app.di8.NotificationRefresher
import app.profile4.ProfileTextProvider
import app.reward.DailyRewardRepository
import uistate.GetMoneyInfoUseCase

/**
 * Dependency set that AppNavigation passes to InteractiveComponentImpl; it is also an AgreementViewHost.
 */
interface AppComponent : AgreementViewHost {

    /**
     * Directions for premium, shop offers and going back come through this.
     */
    val offerNavigation: OfferNavigation

    val notificationRefresher: NotificationRefresher

    val dailyRewardManager: DailyRewardRepository

    val appPreferences: AppPreferences

    val config: ProfileTextProvider

    val moneyInfoUseCase: GetMoneyInfoUseCase

}
