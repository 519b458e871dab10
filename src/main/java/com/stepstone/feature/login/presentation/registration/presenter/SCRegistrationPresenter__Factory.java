/*
 * Toothpick factory that builds the registration presenter in whatever scope requests it. It
 * resolves six collaborators from that scope: three use cases, a broadcast service and two
 * tracking repositories. It then passes them positionally to the presenter's constructor.
 */
package com.stepstone.feature.login.presentation.registration.presenter;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used to create instances of {@link SCRegistrationPresenter}. */
public final class SCRegistrationPresenter__Factory implements Factory<SCRegistrationPresenter> {
  /**
   * The presenter class has no scope annotation, so the requesting scope itself is used as the
   * target.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each dependency is fetched by class from the target scope, in the same order as the
   * constructor parameters. Reordering these lines does not change the result, but reordering the
   * constructor arguments would.
   */
  @Override public SCRegistrationPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCRegisterUserUseCase registerUserUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCRegisterUserUseCase.class);
    com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase getUserInfoSyncUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase.class);
    com.stepstone.base.data.service.SendBroadcastService sendBroadcastService = targetScope.getInstance(com.stepstone.base.data.service.SendBroadcastService.class);
    app.repository.PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(com.stepstone.base.data.repository.PageViewTrackingRepository.class);
    app.repository.EventTrackingRepository eventTrackingRepository = targetScope.getInstance(com.stepstone.base.data.repository.EventTrackingRepository.class);
    return new SCRegistrationPresenter(registerUserUseCase, activityScoreActivityReportingUseCase, getUserInfoSyncUseCase, sendBroadcastService, pageViewTrackingRepository, eventTrackingRepository);
  }

  /**
   * The presenter class carries neither a scope annotation nor a provides-singleton-in-scope
   * annotation.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
