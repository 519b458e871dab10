/*
 * Assembles a LegacyResultListLocalRepository from the save-favourite, change-saved-status and
 * update-filters use cases plus the PreferencesRepository. createInstance asks the root scope
 * returned by getTargetScope for all four, in constructor order. The singleton and scope flags
 * tell Toothpick to cache the repository there so every scope shares it.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase;
import com.stepstone.base.domain.interactor.SaveFavouriteJobAdUseCase;
import com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyResultListLocalRepository__Factory implements Factory<LegacyResultListLocalRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LegacyResultListLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each of the four lookups goes to the root scope, so bindings for these types that exist only
    // in a child scope are not seen here.
    SaveFavouriteJobAdUseCase saveFavouriteJobAdUseCase = targetScope.getInstance(SaveFavouriteJobAdUseCase.class);
    ChangeSavedStatusForJobAdUseCase changeSavedStatusForJobAdUseCase = targetScope.getInstance(ChangeSavedStatusForJobAdUseCase.class);
    UpdateFiltersUseCase updateFiltersUseCase = targetScope.getInstance(UpdateFiltersUseCase.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    return new LegacyResultListLocalRepository(saveFavouriteJobAdUseCase, changeSavedStatusForJobAdUseCase, updateFiltersUseCase, preferencesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasScopeAnnotation() {
    // A true value means the instance belongs to the root target scope rather than being rebuilt
    // on each request.
    return true;
  }
}
