/*
 * Toothpick factory for SCPersistInterviewViewModel. It resolves the date formatter, the persist
 * use case and both tracking repositories from the given scope. It passes them to the injected
 * constructor in that order. The annotation flags both report false, so the factory asks for no
 * scope binding or singleton behaviour.
 */
package com.stepstone.feature.appstepper.presentation.interview.viewmodel;

import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.feature.appstepper.domain.interactor.SCPersistInterviewUseCase;
import com.stepstone.feature.appstepper.domain.repository.AppStepperPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPersistInterviewViewModel__Factory implements Factory<SCPersistInterviewViewModel> {
  @Override
  public SCPersistInterviewViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDateFormatter scDateFormatter = targetScope.getInstance(SCDateFormatter.class);
    SCPersistInterviewUseCase scPersistInterviewUseCase = targetScope.getInstance(SCPersistInterviewUseCase.class);
    AppStepperPageViewTrackingRepository appStepperPageViewTrackingRepository = targetScope.getInstance(AppStepperPageViewTrackingRepository.class);
    AppStepperEventTrackingRepository appStepperEventTrackingRepository = targetScope.getInstance(AppStepperEventTrackingRepository.class);
    return new SCPersistInterviewViewModel(scDateFormatter, scPersistInterviewUseCase, appStepperPageViewTrackingRepository, appStepperEventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is used as is, so the dependencies resolve from whichever scope requests the
    // view model.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
