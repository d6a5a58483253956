/*
 * Produces a RelationshipStatusViewModel.Factory for a tracking flag. Each time create runs, it
 * reads the preferences, the error reporter, the save use case and the reference-clearing use case
 * from RelationshipStatusDependencies; this class caches nothing between calls.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus;

import app.logging.ErrorReporter;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveRelationshipStatusUseCase;

import usecase.ReferenceClearUseCase;

public final class RelationshipStatusViewModelFactory implements
    RelationshipStatusViewModel.Factory.Creator {

  public final RelationshipStatusDependencies dependencies;

  public RelationshipStatusViewModelFactory(RelationshipStatusDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public RelationshipStatusViewModel.Factory create(boolean trackingEnabled) {
    RelationshipStatusDependencies d = dependencies;
    AppPreferences appPreferences = (AppPreferences) d.router.get();
    // state is typed Provider<ErrorReporter>, so unlike the other three values it needs no cast.
    ErrorReporter errorReporter = d.state.get();
    SaveRelationshipStatusUseCase saveRelationshipStatusUseCase =
        (SaveRelationshipStatusUseCase) d.useCase.get();
    // statusRepository's value must be a ReferenceClearUseCase, or this cast throws
    // ClassCastException before any Factory is built.
    ReferenceClearUseCase referenceClearUseCase = (ReferenceClearUseCase) d.statusRepository.get();
    return new RelationshipStatusViewModel.Factory(trackingEnabled, appPreferences,
        errorReporter, saveRelationshipStatusUseCase, referenceClearUseCase);
  }
}
