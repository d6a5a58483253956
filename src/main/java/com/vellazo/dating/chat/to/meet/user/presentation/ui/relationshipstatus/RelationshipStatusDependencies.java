/*
 * Bundles the inputs of RelationshipStatusViewModelFactory. That factory reads router as
 * AppPreferences, state as ErrorReporter and useCase as SaveRelationshipStatusUseCase, and casts
 * the RetrofitServiceFactory's value to ReferenceClearUseCase.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus;

import javax.inject.Provider;
import app.injection.RetrofitServiceFactory;
import app.logging.ErrorReporter;

public final class RelationshipStatusDependencies {

  public final Provider<?> router;
  public final Provider<ErrorReporter> state;
  public final Provider<?> useCase;
  public final RetrofitServiceFactory statusRepository;

  public RelationshipStatusDependencies(Provider<?> router,
      Provider<ErrorReporter> state, Provider<?> useCase,
      RetrofitServiceFactory statusRepository) {
    this.router = router;
    this.state = state;
    this.useCase = useCase;
    this.statusRepository = statusRepository;
  }
}
