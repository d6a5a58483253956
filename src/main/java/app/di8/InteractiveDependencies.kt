package app.di8

import app.di.component.GetMoneyInfoUseCasePool
import app.profile4.ProfileTextProvider
import app.reward.DailyRewardRepository
import app.reward.RewardComponent
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import navigation3.AppComponent
import navigation3.OfferNavigation
import uistate.GetMoneyInfoUseCase

/**
 * The interactive screen's dependencies (navigation3.AppComponent) App hands to AppNavigation: App's
 * fields and feature components, read on each call. The badge it clears is the notifications tab's.
 */
class InteractiveDependencies(val app: App) : AppComponent {
    override val offerNavigation: OfferNavigation
        get() = app.locationProvider

    override val notificationRefresher: NotificationRefresher
        get() = NotificationTabOpened(app)

    override val dailyRewardManager: DailyRewardRepository
        get() = (app.rewardComponent.value as RewardComponent).dailyReward

    override val appPreferences: AppPreferences
        get() = app.appPreferences

    override val config: ProfileTextProvider
        get() = app.imageManager

    override val moneyInfoUseCase: GetMoneyInfoUseCase
        get() = GetMoneyInfoUseCasePool.obtain().getMoneyInfoUseCase()
}
