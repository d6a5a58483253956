package com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus;

import app.di10.FragmentComponent;
import app.injection.MixedFactory;
import app.injection.RetrofitServiceFactory;
import app.logging.ErrorReporter;

/**
 * The factory casts useCase to SaveRelationshipStatusUseCase and statusRepository to
 * ReferenceClearUseCase; state's get() returns ErrorReporter directly.
 */
public final class RelationshipStatusDependencies {

  public final FragmentComponent.ContextProvider router;
  public final javax.inject.Provider<ErrorReporter> state;
  public final MixedFactory useCase;
  public final RetrofitServiceFactory statusRepository;

  public RelationshipStatusDependencies(FragmentComponent.ContextProvider router,
      FragmentComponent.ImageLoaderProvider state, MixedFactory useCase,
      RetrofitServiceFactory statusRepository) {
    this.router = router;
    this.state = state;
    this.useCase = useCase;
    this.statusRepository = statusRepository;
  }
}
