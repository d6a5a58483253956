/*
 * Builds a NameViewModel.Factory for a tracking flag. On each create call it fetches every
 * dependency from the NameDependencies providers, so each factory gets whatever the providers
 * return at that moment.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.name;

import app.logging.ErrorReporter;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveUserNameUseCase;

public final class NameViewModelFactory implements NameViewModel.Factory.Creator {

  public final NameDependencies dependencies;

  public NameViewModelFactory(NameDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public NameViewModel.Factory create(boolean trackingEnabled) {
    NameDependencies d = dependencies;
    // Provider<?> carries no static type, so a value that is not AppPreferences makes this cast
    // throw ClassCastException.
    AppPreferences appPreferences = (AppPreferences) d.router.get();
    ErrorReporter errorReporter = (ErrorReporter) d.state.get();
    SaveUserNameUseCase saveUserNameUseCase = (SaveUserNameUseCase) d.useCase.get();
    return new NameViewModel.Factory(trackingEnabled, appPreferences, errorReporter,
        saveUserNameUseCase);
  }
}
