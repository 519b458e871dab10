/*
 * Toothpick factory for the profile section presenter: it fetches the session util, both activity
 * score use cases and the preferences repository from the scope passed in, and hands them to the
 * constructor in that order. There is no member injection step, and with no scope annotation each
 * call builds a new presenter.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import app.repository.PreferencesRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase;
import com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedPresenter$$Factory implements Factory<SCProfileSectionAuthorizedPresenter> {
  @Override public SCProfileSectionAuthorizedPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCActivityScoreGetScoreUseCase activityScoreGetScoreUseCase = targetScope.getInstance(SCActivityScoreGetScoreUseCase.class);
    SCActivityScoreCacheUseCase activityScoreCacheUseCase = targetScope.getInstance(SCActivityScoreCacheUseCase.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    // The constructor throws if any of these dependencies is null.
    return new SCProfileSectionAuthorizedPresenter(sessionUtil, activityScoreGetScoreUseCase, activityScoreCacheUseCase, preferencesRepository);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
