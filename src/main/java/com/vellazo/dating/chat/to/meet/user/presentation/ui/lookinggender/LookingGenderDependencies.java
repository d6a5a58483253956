package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender;

import app.analytics.ChatModule;
import app.di10.FragmentComponent;
import app.logging.ErrorReporter;

/**
 * Holds the providers the looking-gender factory asks for values on every create call.
 */
public final class LookingGenderDependencies {

  public final FragmentComponent.ContextProvider router;
  public final javax.inject.Provider<ErrorReporter> state;
  public final ChatModule useCase;

  public LookingGenderDependencies(FragmentComponent.ContextProvider router,
      FragmentComponent.ImageLoaderProvider state, ChatModule useCase) {
    this.router = router;
    // The ImageLoaderProvider is kept as javax.inject.Provider<ErrorReporter>, so its get() yields an
    // ErrorReporter with no cast.
    this.state = state;
    this.useCase = useCase;
  }
}
