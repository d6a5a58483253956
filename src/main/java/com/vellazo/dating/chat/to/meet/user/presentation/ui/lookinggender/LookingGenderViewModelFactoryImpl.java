/*
 * Creates LookingGenderViewModel.Factory instances. Each create call reads the preferences, the
 * error reporter and the save use case from the injected providers, then passes them on with the
 * caller's resources and tracking flag.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender;

import android.content.res.Resources;

import app.logging.ErrorReporter;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLookingGenderUseCase;

public final class LookingGenderViewModelFactoryImpl implements
    LookingGenderViewModel.Factory.Creator {

  public final LookingGenderDependencies dependencies;

  public LookingGenderViewModelFactoryImpl(LookingGenderDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public LookingGenderViewModel.Factory create(Resources resources,
      boolean trackingEnabled) {
    LookingGenderDependencies d = dependencies;
    // The router provider is typed Provider<?>, so its value is cast to AppPreferences. A provider
    // bound to any other type fails here with ClassCastException.
    AppPreferences appPreferences = (AppPreferences) d.router.get();
    ErrorReporter errorReporter = d.state.get();
    SaveLookingGenderUseCase saveLookingGenderUseCase = (SaveLookingGenderUseCase) d.useCase.get();
    return new LookingGenderViewModel.Factory(resources, trackingEnabled,
        appPreferences, errorReporter, saveLookingGenderUseCase);
  }
}
