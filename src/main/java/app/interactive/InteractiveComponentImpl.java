/*
 * Builds an InteractiveViewModel on each InteractiveFragment injection from getters on
 * navigation3.AppComponent, wrapping the daily reward repository in an ObserveDailyRewardUseCase
 * on the way. Nothing is cached, so every injection creates a new use case and a new view model.
 * The fragment receives the model inside an ExistingViewModelFactory.
 */
package app.interactive;

import app.di8.NotificationRefresher;
import app.profile4.ProfileTextProvider;
import app.rewards.usecase.ObserveDailyRewardUseCase;
import app.viewmodel.ExistingViewModelFactory;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment;
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveViewModel;
import navigation3.AppComponent;
import navigation3.OfferNavigation;
import app.reward.DailyRewardRepository;
import uistate.GetMoneyInfoUseCase;

public final class InteractiveComponentImpl implements InteractiveListener {
  public final AppComponent component;

  public InteractiveComponentImpl(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void injectInteractiveFragment(InteractiveFragment instance) {
    AppPreferences preferences = component.getAppPreferences();
    ProfileTextProvider config = component.getConfig();
    GetMoneyInfoUseCase moneyInfoUseCase = component.getMoneyInfoUseCase();
    // A null from a checked getter throws NullPointerException and leaves viewModelFactory unset.
    dagger.internal.Preconditions.checkNotNullFromComponent(moneyInfoUseCase);
    OfferNavigation offerNavigation = component.getOfferNavigation();
    // getDailyRewardManager() is called here and again below. The first result feeds the observe
    // use case and the second goes to the view model directly; both refer to one object only if
    // the component returns the same instance.
    DailyRewardRepository rewardManager = component.getDailyRewardManager();
    dagger.internal.Preconditions.checkNotNullFromComponent(rewardManager);
    ObserveDailyRewardUseCase observeDailyReward = new ObserveDailyRewardUseCase(rewardManager);
    NotificationRefresher notificationRefresher = component.getNotificationRefresher();
    dagger.internal.Preconditions.checkNotNullFromComponent(notificationRefresher);
    DailyRewardRepository dailyRewardManager = component.getDailyRewardManager();
    dagger.internal.Preconditions.checkNotNullFromComponent(dailyRewardManager);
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
