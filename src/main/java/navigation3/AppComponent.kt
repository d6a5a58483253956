package navigation3

import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.AgreementViewHost
import app.di8.NotificationRefresher
import app.profile4.ProfileTextProvider
import rewards.DailyRewardManager
import uistate.GetMoneyInfoUseCase

/**
 * Dependency set that AppNavigation passes to FeatureComponent; it is also an AgreementViewHost.
 */
interface AppComponent : AgreementViewHost {

    val navigator: OfferNavigation

    val sessionRepository: NotificationRefresher

    val preferences: DailyRewardManager

    val analytics: AppPreferences

    val deviceInfo: ProfileTextProvider

    val dispatchers: GetMoneyInfoUseCase

}
