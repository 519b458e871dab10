/*
 * Builds an SCActivityScorePresenter for Toothpick by resolving its six dependencies from the
 * given scope and passing them to the constructor in parameter order. Like the other factories
 * here, it keeps the incoming scope as the target and reports no scope annotations.
 */
package com.stepstone.base.presentation.activityscore.presenter;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreGetAchievementsUseCase;
import com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivityScorePresenter__Factory implements Factory<SCActivityScorePresenter> {
  @Override
  public SCActivityScorePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All six lookups finish before construction, so an unbound type aborts creation before the
    // presenter exists.
    SCActivityScoreGetScoreUseCase sCActivityScoreGetScoreUseCase0 = targetScope.getInstance(SCActivityScoreGetScoreUseCase.class);
    PageViewTrackingRepository pageViewTrackingRepository1 = targetScope.getInstance(PageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository2 = targetScope.getInstance(EventTrackingRepository.class);
    SCConnectionChecker sCConnectionChecker3 = targetScope.getInstance(SCConnectionChecker.class);
    SCActivityScoreGetAchievementsUseCase sCActivityScoreGetAchievementsUseCase4 = targetScope.getInstance(SCActivityScoreGetAchievementsUseCase.class);
    PreferencesRepository preferencesRepository5 = targetScope.getInstance(PreferencesRepository.class);
    // The argument order must match the constructor's parameter list. Every type is distinct, so a
    // mismatch fails to compile instead of passing a wrong value.
    return new SCActivityScorePresenter(sCActivityScoreGetScoreUseCase0, pageViewTrackingRepository1, eventTrackingRepository2, sCConnectionChecker3, sCActivityScoreGetAchievementsUseCase4, preferencesRepository5);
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
