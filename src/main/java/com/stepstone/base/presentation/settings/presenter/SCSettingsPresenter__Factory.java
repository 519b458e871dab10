/*
 * Builds an SCSettingsPresenter for Toothpick by resolving its six collaborators from a scope and
 * passing them to the constructor. createInstance first asks getTargetScope which scope to use.
 * getTargetScope returns the scope it was given, so every lookup goes to the caller's scope. Both
 * annotation flags report false, so nothing here ties the presenter to a scope or caches it, and
 * each call constructs a new presenter.
 */
package com.stepstone.base.presentation.settings.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsPresenter__Factory implements Factory<SCSettingsPresenter> {
  @Override
  public SCSettingsPresenter createInstance(Scope scope) {
    Scope toothPickTargetScope = getTargetScope(scope);
    // All six lookups finish before the constructor runs, so the presenter is built only once
    // every collaborator has been resolved from the same scope.
    app.repository.PageViewTrackingRepository pageViewTrackingRepository0 =
(app.repository.PageViewTrackingRepository) toothPickTargetScope.getInstance(app.repository.PageViewTrackingRepository.class);
    com.stepstone.base.domain.interactor.SCSwitchRecentSearchNotificationsUseCase sCSwitchRecentSearchNotificationsUseCase1 =
(com.stepstone.base.domain.interactor.SCSwitchRecentSearchNotificationsUseCase) toothPickTargetScope.getInstance(com.stepstone.base.domain.interactor.SCSwitchRecentSearchNotificationsUseCase.class);
    com.stepstone.base.domain.interactor.SCSwitchExpiringJobsNotificationsUseCase sCSwitchExpiringJobsNotificationsUseCase2 =
(com.stepstone.base.domain.interactor.SCSwitchExpiringJobsNotificationsUseCase) toothPickTargetScope.getInstance(com.stepstone.base.domain.interactor.SCSwitchExpiringJobsNotificationsUseCase.class);
    com.stepstone.base.domain.interactor.SCProvideSettingsMenuItemsUseCase sCProvideSettingsMenuItemsUseCase3 =
(com.stepstone.base.domain.interactor.SCProvideSettingsMenuItemsUseCase) toothPickTargetScope.getInstance(com.stepstone.base.domain.interactor.SCProvideSettingsMenuItemsUseCase.class);
    com.stepstone.base.domain.interactor.SCSwitchTrackingStateUseCase sCSwitchTrackingStateUseCase4 =
(com.stepstone.base.domain.interactor.SCSwitchTrackingStateUseCase) toothPickTargetScope.getInstance(com.stepstone.base.domain.interactor.SCSwitchTrackingStateUseCase.class);
    com.stepstone.base.domain.interactor.SCSwitchInstantMatchJobNotificationsUseCase sCSwitchInstantMatchJobNotificationsUseCase5 =
(com.stepstone.base.domain.interactor.SCSwitchInstantMatchJobNotificationsUseCase) toothPickTargetScope.getInstance(com.stepstone.base.domain.interactor.SCSwitchInstantMatchJobNotificationsUseCase.class);
    // Arguments are positional and must follow the constructor's parameter order; several are
    // use-case types that a reordering could easily mix up.
    return new com.stepstone.base.presentation.settings.presenter.SCSettingsPresenter(pageViewTrackingRepository0, sCSwitchRecentSearchNotificationsUseCase1, sCSwitchExpiringJobsNotificationsUseCase2, sCProvideSettingsMenuItemsUseCase3, sCSwitchTrackingStateUseCase4, sCSwitchInstantMatchJobNotificationsUseCase5);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the input unchanged means dependencies are never looked up in a parent or a
    // separately chosen scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False means no singleton is kept per scope, so repeated requests yield separate presenters.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
