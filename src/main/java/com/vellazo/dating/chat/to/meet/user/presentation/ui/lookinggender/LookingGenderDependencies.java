package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender;

import javax.inject.Provider;
import app.logging.ErrorReporter;

/**
 * Holds the providers the looking-gender factory asks for values on every create call.
 */
public final class LookingGenderDependencies {

  public final Provider<?> router;
  public final Provider<ErrorReporter> state;
  public final Provider<?> useCase;

  public LookingGenderDependencies(Provider<?> router,
      Provider<ErrorReporter> state, Provider<?> useCase) {
    this.router = router;
    // The Provider<ErrorReporter> is kept as Provider<ErrorReporter>, so its get() yields an
    // ErrorReporter with no cast.
    this.state = state;
    this.useCase = useCase;
  }
}
