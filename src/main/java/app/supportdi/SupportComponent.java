package app.supportdi;

import app.onboarding.ui.TutorialFragmentInjector;
import app.tutorial.TutorialStepsUseCase;
import app.viewmodel.ExistingViewModelFactory;
import com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial.TutorialFragment;
import com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial.TutorialViewModel;
import javax.inject.Provider;
import tutorial.TutorialTargetTracker;

/**
 * viewModelFactoryProvider is public and non-final and is assigned from outside; it must be set
 * before the tracker is read or a fragment is injected.
 */
public final class SupportComponent implements TutorialFragmentInjector {
  public Provider<TutorialTargetTracker> viewModelFactoryProvider;

  @Override
  public final TutorialTargetTracker getTutorialTargetTracker() {
    return viewModelFactoryProvider.get();
  }

  @Override
  public final void inject(TutorialFragment fragment) {
    fragment.viewModelFactory = new ExistingViewModelFactory<>(
        new TutorialViewModel(new TutorialStepsUseCase(viewModelFactoryProvider.get())));
  }
}
