package com.vellazo.dating.chat.to.meet.user.presentation.ui.name;

import app.di10.FragmentComponent;

import usecase.SaveUserNameUseCaseFactory;

/**
 * The factory casts router to AppPreferences, state to ErrorReporter and useCase to
 * SaveUserNameUseCase.
 */
public final class NameDependencies {

  public final FragmentComponent.ContextProvider router;
  public final FragmentComponent.ImageLoaderProvider state;
  public final SaveUserNameUseCaseFactory useCase;

  public NameDependencies(FragmentComponent.ContextProvider router,
      FragmentComponent.ImageLoaderProvider state, SaveUserNameUseCaseFactory useCase) {
    this.router = router;
    this.state = state;
    this.useCase = useCase;
  }
}
