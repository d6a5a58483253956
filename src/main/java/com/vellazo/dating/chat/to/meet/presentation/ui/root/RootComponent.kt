package com.vellazo.dating.chat.to.meet.presentation.ui.root

import app.di.component.GetMoneyInfoUseCasePool
import app.di9.AppComponentProvider
import app.reward.RewardComponent
import app.session4.Session
import app.usecase3.ObserveSpecialOfferUseCase
import app.viewmodel.ExistingViewModelFactory
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.domain.usecase.GetNewInteractiveCountAsFlowUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.GetNewNotificationsCountAsFlowUseCase
import jalrabex.ModuleHolder
import screens.RootFragmentCreator

/**
 * Injects the main tabs' RootFragment: its RootViewModel is built from App's graph. The tab
 * controller is the tabs component's (app.sessionManager, the one MainViewModel selects tabs on),
 * the reaction manager the session's event queue, the tutorial tracker the tutorial screen's, the
 * money info use case MoneyInfoComponent's, and analytics go to the app's ErrorReporter.
 */
internal class RootComponent(private val app: App) {

    fun inject(fragment: RootFragment) {
        val notificationRepository = AppComponentProvider.getComponent().getDataStore()
        fragment.factory = ExistingViewModelFactory<RootViewModel>(
            RootViewModel(
                GetNewInteractiveCountAsFlowUseCase(
                    (app.rewardComponent.value as RewardComponent).dailyReward,
                    app.appPreferences
                ),
                app.appPreferences,
                GetNewNotificationsCountAsFlowUseCase(
                    app.appPreferences,
                    app.blockProfileManager,
                    notificationRepository
                ),
                ObserveSpecialOfferUseCase(app.featureFlags.offerRepository),
                (app.session.value as Session).getEventQueue(),
                ModuleHolder.registry.get().tutorialTargetTracker,
                GetMoneyInfoUseCasePool.obtain().getMoneyInfoUseCase(),
                RootFragmentCreator(),
                app.sessionManager.settings,
                RootAnalytics(app.adsManager.getErrorReporter())
            )
        )
    }
}
