package com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality;

import app.logging.ErrorReporter;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveSexualityUseCase;

import usecase.ReferenceLoadUseCase;

/**
 * Builds a SexualityViewModel.Factory from the tracking flag plus four values read from
 * SexualityDependencies: the preferences, the error reporter, the save use case and a
 * reference-loading use case.
 */
public final class SexualityViewModelFactory implements SexualityViewModel.Factory.Creator {

  public final SexualityDependencies dependencies;

  public SexualityViewModelFactory(SexualityDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Overrides Creator under the name createFactory and builds a new Factory each call.
   */
  @Override
  public SexualityViewModel.Factory createFactory(boolean trackingEnabled) {
    SexualityDependencies d = dependencies;
    AppPreferences appPreferences = (AppPreferences) d.router.get();
    ErrorReporter errorReporter = d.state.get();
    // useCase is a ModuleProvider whose value is cast to SaveSexualityUseCase; any other type
    // throws ClassCastException here.
    SaveSexualityUseCase saveSexualityUseCase = (SaveSexualityUseCase) d.useCase.get();
    // sexualityRepository's value must be a ReferenceLoadUseCase, and it is passed to the Factory
    // last.
    ReferenceLoadUseCase getSexualitiesUseCase =
        (ReferenceLoadUseCase) d.sexualityRepository.get();
    return new SexualityViewModel.Factory(trackingEnabled, appPreferences, errorReporter,
        saveSexualityUseCase, getSexualitiesUseCase);
  }
}
