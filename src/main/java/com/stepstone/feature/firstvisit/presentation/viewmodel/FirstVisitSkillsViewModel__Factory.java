/*
 * Lets Toothpick construct FirstVisitSkillsViewModel, handing it a PreferencesRepository and an
 * SCSkillsListAddLocalUseCase.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.feature.skills.domain.interactor.SCSkillsListAddLocalUseCase;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new FirstVisitSkillsViewModel per request. Both dependencies come from the
 * requesting scope.
 */
public final class FirstVisitSkillsViewModel__Factory implements Factory<FirstVisitSkillsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitSkillsViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, but Toothpick's getInstance still searches parent
    // scopes when the requesting scope has no binding of its own.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCSkillsListAddLocalUseCase skillsListAddLocalUseCase = targetScope.getInstance(SCSkillsListAddLocalUseCase.class);
    // Every lookup completes first, so a missing binding means no view model.
    return new FirstVisitSkillsViewModel(preferencesRepository, skillsListAddLocalUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * There is no scope annotation, so this view model is not pinned to an activity scope the way
   * OnBackPressHandler and FirstVisitNavigator are.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
