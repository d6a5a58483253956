package app.interactive;

import app.di8.NotificationRefresher;
import app.profile4.ProfileTextProvider;
import app.rewards.usecase.ObserveDailyRewardUseCase;
import app.viewmodel.ExistingViewModelFactory;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment;
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveViewModel;
import navigation3.InteractiveDependencies;
import navigation3.OfferNavigation;
import rewards.DailyRewardManager;
import uistate.GetMoneyInfoUseCase;

public final class InteractiveComponentImpl implements InteractiveComponent {
  public final InteractiveDependencies component;

  public InteractiveComponentImpl(InteractiveDependencies component) {
    this.component = component;
  }

  /**
   * Builds a new InteractiveViewModel for each injected fragment and reads every dependency
   * afresh.
   */
  @Override
  public final void injectInteractiveFragment(InteractiveFragment instance) {
    AppPreferences preferences = component.getAppPreferences();
    ProfileTextProvider config = component.getConfig();
    GetMoneyInfoUseCase moneyInfoUseCase = component.getMoneyInfoUseCase();
    a7.b_2.g(moneyInfoUseCase);
    OfferNavigation offerNavigation = component.getOfferNavigation();
    DailyRewardManager rewardManager = component.getDailyRewardManager();
    a7.b_2.g(rewardManager);
    ObserveDailyRewardUseCase observeDailyReward = new ObserveDailyRewardUseCase(rewardManager);
    NotificationRefresher notificationRefresher = component.getNotificationRefresher();
    a7.b_2.g(notificationRefresher);
    // The reward manager is read a second time. The view model receives the use case built around
    // the first result and also this second result as a separate argument.
    DailyRewardManager dailyRewardManager = component.getDailyRewardManager();
    a7.b_2.g(dailyRewardManager);
    InteractiveViewModel model =
        new InteractiveViewModel(
            preferences,
            config,
            moneyInfoUseCase,
            offerNavigation,
            observeDailyReward,
            notificationRefresher,
            dailyRewardManager);
    instance.viewModelFactory = new ExistingViewModelFactory<>(model);
  }
}
