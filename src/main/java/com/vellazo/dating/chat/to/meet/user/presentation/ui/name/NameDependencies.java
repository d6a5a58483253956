/*
 * Bundles the three providers that NameViewModelFactory reads. Their values are cast to
 * AppPreferences, ErrorReporter and SaveUserNameUseCase in turn.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.name;

import app.logging.ErrorReporter;
import javax.inject.Provider;



public final class NameDependencies {

  public final Provider<?> router;
  public final Provider<ErrorReporter> state;
  public final Provider<?> useCase;

  public NameDependencies(Provider<?> router,
      Provider<ErrorReporter> state, Provider<?> useCase) {
    this.router = router;
    this.state = state;
    this.useCase = useCase;
  }
}
