/*
 * Builds an SCAchievementsPresenter for Toothpick by fetching each of its seven constructor
 * dependencies from the given scope and passing them in the constructor's parameter order. The
 * target scope is the incoming scope unchanged. Both annotation flags report false, so the factory
 * ties the presenter to no scope of its own.
 */
package com.stepstone.base.presentation.activityscore.presenter;

import com.stepstone.base.data.repository.ActivityScoreCacheRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase;
import com.stepstone.base.domain.interactor.SCActivityScoreGetAchievementsUseCase;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase;
import com.stepstone.base.presentation.activityscore.provider.SCActivityScoreTextsProvider;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAchievementsPresenter__Factory implements Factory<SCAchievementsPresenter> {
  @Override
  public SCAchievementsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every lookup runs before the constructor, so a missing binding for any of these types fails
    // here and no partly built presenter is ever created.
    SCActivityScoreGetAchievementsUseCase sCActivityScoreGetAchievementsUseCase0 = targetScope.getInstance(SCActivityScoreGetAchievementsUseCase.class);
    SCGetRecentSearchUseCase sCGetRecentSearchUseCase1 = targetScope.getInstance(SCGetRecentSearchUseCase.class);
    SCActivityScoreCacheUseCase sCActivityScoreCacheUseCase2 = targetScope.getInstance(SCActivityScoreCacheUseCase.class);
    PreferencesRepository preferencesRepository3 = targetScope.getInstance(PreferencesRepository.class);
    ActivityScoreCacheRepository activityScoreCacheRepository4 = targetScope.getInstance(ActivityScoreCacheRepository.class);
    SCActivityScoreTextsProvider sCActivityScoreTextsProvider5 = targetScope.getInstance(SCActivityScoreTextsProvider.class);
    SCLoginForAlertsHelper sCLoginForAlertsHelper6 = targetScope.getInstance(SCLoginForAlertsHelper.class);
    // The arguments are positional. Adding, removing or reordering a constructor parameter needs
    // the same change here.
    return new SCAchievementsPresenter(sCActivityScoreGetAchievementsUseCase0, sCGetRecentSearchUseCase1, sCActivityScoreCacheUseCase2, preferencesRepository3, activityScoreCacheRepository4, sCActivityScoreTextsProvider5, sCLoginForAlertsHelper6);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * With no scope annotation reported, Toothpick does not pin the created instance to a particular
   * scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
