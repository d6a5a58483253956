/*
 * Groups the sexuality screen's inputs: two javax providers, a ModuleProvider and a
 * ComplaintProviderSwitch. SexualityViewModelFactory reads their values as AppPreferences,
 * ErrorReporter, SaveSexualityUseCase and ReferenceLoadUseCase in that order.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality;

import javax.inject.Provider;
import app.chat.provider.ModuleProvider;
import app.complaint.di.ComplaintProviderSwitch;
import app.logging.ErrorReporter;

public final class SexualityDependencies {

  public final Provider<?> router;
  public final Provider<ErrorReporter> state;
  public final ModuleProvider useCase;
  public final ComplaintProviderSwitch sexualityRepository;

  public SexualityDependencies(Provider<?> router,
      Provider<ErrorReporter> state, ModuleProvider useCase,
      ComplaintProviderSwitch sexualityRepository) {
    this.router = router;
    this.state = state;
    this.useCase = useCase;
    this.sexualityRepository = sexualityRepository;
  }
}
