/*
 * Creates an SCLoginWithPasswordPresenter by pulling its eleven constructor dependencies from the
 * scope it is given and handing them to the constructor in a fixed order. The dependencies are
 * four use cases (magic-link sending, activity-score reporting, login-type lookup and credential
 * saving), two tracking repositories, preferences, a feature resolver, a personalized-text
 * provider, a session helper and a broadcast service. The target scope is the caller's own and no
 * scope annotation is reported. Each call therefore builds a new presenter wired from whichever
 * scope asked for it.
 */
package com.stepstone.feature.login.presentation.account.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCLoginWithPasswordPresenter__Factory implements Factory<com.stepstone.feature.login.presentation.account.presenter.SCLoginWithPasswordPresenter> {


  @Override
  public com.stepstone.feature.login.presentation.account.presenter.SCLoginWithPasswordPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup starts in the requesting
    // scope itself.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase sCSendMagicLinkUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase.class);
    com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase sCActivityScoreActivityReportingUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase.class);
    com.stepstone.feature.login.interactor.SCLoginTypeUserProviderUseCase sCLoginTypeUserProviderUseCase = targetScope.getInstance(com.stepstone.feature.login.interactor.SCLoginTypeUserProviderUseCase.class);
    com.stepstone.base.domain.interactor.SCSaveCredentialsToSmartLockUseCase sCSaveCredentialsToSmartLockUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSaveCredentialsToSmartLockUseCase.class);
    // The instance bound to the base-package repository class is cast to the app-package type the
    // constructor takes. The event-tracking and feature-resolver lookups below do the same, and if
    // a binding resolves to an object of another type, the cast throws ClassCastException before
    // the presenter is built.
    app.repository.PageViewTrackingRepository pageViewTrackingRepository = (app.repository.PageViewTrackingRepository)targetScope.getInstance(com.stepstone.base.data.repository.PageViewTrackingRepository.class);
    app.repository.EventTrackingRepository eventTrackingRepository = (app.repository.EventTrackingRepository)targetScope.getInstance(com.stepstone.base.data.repository.EventTrackingRepository.class);
    app.repository.PreferencesRepository preferencesRepository = targetScope.getInstance(app.repository.PreferencesRepository.class);
    background.FeatureResolver featureResolver = (background.FeatureResolver)targetScope.getInstance(com.stepstone.base.data.service.FeatureResolver.class);
    com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider sCPersonalizedTextProvider = targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    com.stepstone.base.util.SCSessionUtil sCSessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.data.service.SendBroadcastService sendBroadcastService = targetScope.getInstance(com.stepstone.base.data.service.SendBroadcastService.class);
    // The arguments follow the constructor's parameter order, so adding or reordering a
    // constructor parameter needs a matching lookup and position here.
    return new com.stepstone.feature.login.presentation.account.presenter.SCLoginWithPasswordPresenter(sCSendMagicLinkUseCase, sCActivityScoreActivityReportingUseCase, sCLoginTypeUserProviderUseCase, sCSaveCredentialsToSmartLockUseCase, pageViewTrackingRepository, eventTrackingRepository, preferencesRepository, featureResolver, sCPersonalizedTextProvider, sCSessionUtil, sendBroadcastService);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
