/*
 * Builds SCSettingsLanguagePresenter for Toothpick by resolving its five dependencies from the
 * given scope and passing them to the constructor in its parameter order. The scope is used as
 * given, and the flags report no scope or singleton annotation. The factory keeps no instance, so
 * each createInstance call builds a new presenter.
 */
package com.stepstone.base.presentation.settingslanguage.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsLanguagePresenter__Factory implements Factory<SCSettingsLanguagePresenter> {
  @Override
  public SCSettingsLanguagePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency must be resolvable from the target scope; the order of these lookups matches
    // the constructor's parameters.
    com.stepstone.base.domain.interactor.language.SCGetCurrentLanguageSettingsUseCase languageGetUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.language.SCGetCurrentLanguageSettingsUseCase.class);
    com.stepstone.base.domain.interactor.language.SCSetLanguageSettingsUseCase languageSetUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.language.SCSetLanguageSettingsUseCase.class);
    app.repository.PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(app.repository.PageViewTrackingRepository.class);
    com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase syncAppliedJobsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase syncSavedJobsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase.class);
    return new com.stepstone.base.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter(languageGetUseCase, languageSetUseCase, pageViewTrackingRepository, syncAppliedJobsUseCase, syncSavedJobsUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved in the caller's own scope rather than in a parent.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returns false because the presenter declares no singleton-in-scope annotation.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returns false because the presenter class carries no scope annotation.
    return false;
  }
}
