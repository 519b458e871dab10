/*
 * Builds SCQuestionnairePresenter for Toothpick by resolving its five constructor dependencies
 * from the given scope and passing them to the constructor.
 */
package com.stepstone.base.presentation.profile.questionnaire.presenter;

import com.stepstone.base.domain.interactor.SCProfileQuestionnaireFormUseCase;
import com.stepstone.base.domain.interactor.SCProfileQuestionnaireResponseUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnairePresenter__Factory implements Factory<SCQuestionnairePresenter> {
  @Override
  public SCQuestionnairePresenter createInstance(Scope scope) {
    // The target scope is the scope passed in, so every dependency is looked up in the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    SCProfileQuestionnaireFormUseCase profileQuestionnaireFormUseCase = targetScope.getInstance(SCProfileQuestionnaireFormUseCase.class);
    SCProfileQuestionnaireResponseUseCase profileQuestionnaireResponseUseCase = targetScope.getInstance(SCProfileQuestionnaireResponseUseCase.class);
    SCRefreshUserInfoUseCase refreshUserInfoUseCase = targetScope.getInstance(SCRefreshUserInfoUseCase.class);
    PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // The arguments must stay in the constructor's parameter order, since two or more of the same
    // type would otherwise compile but be wired wrongly; a new presenter is built on every call.
    return new SCQuestionnairePresenter(profileQuestionnaireFormUseCase, profileQuestionnaireResponseUseCase, refreshUserInfoUseCase, pageViewTrackingRepository, eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
