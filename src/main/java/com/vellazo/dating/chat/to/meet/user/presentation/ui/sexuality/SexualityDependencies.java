package com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality;

import app.chat.provider.ModuleProvider;
import app.complaint.di.ComplaintProviderSwitch;
import app.di10.FragmentComponent;
import app.logging.ErrorReporter;

/**
 * Going by the factory's casts, useCase supplies SaveSexualityUseCase and sexualityRepository a
 * ReferenceLoadUseCase; state needs no cast.
 */
public final class SexualityDependencies {

  public final FragmentComponent.ContextProvider router;
  public final javax.inject.Provider<ErrorReporter> state;
  public final ModuleProvider useCase;
  public final ComplaintProviderSwitch sexualityRepository;

  public SexualityDependencies(FragmentComponent.ContextProvider router,
      FragmentComponent.ImageLoaderProvider state, ModuleProvider useCase,
      ComplaintProviderSwitch sexualityRepository) {
    this.router = router;
    this.state = state;
    this.useCase = useCase;
    this.sexualityRepository = sexualityRepository;
  }
}
