/*
 * Supplies FiltersButtonViewModel to Toothpick by resolving nine collaborators from the requesting
 * scope and passing them positionally to the constructor. Two of them, SearchParamsUseCase and
 * GetAvailableFilterSectionsUseCase, have factories in this document, so unless the scope binds
 * those types, resolving this view model builds them in turn along with their own repositories and
 * executors. All flags are false and the scope is the caller's, so each request yields a new view
 * model.
 */
package com.stepstone.feature.resultlist.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersButtonViewModel__Factory implements Factory<com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase param1 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase.class);
    com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase param2 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase.class);
    // Because SearchParamsUseCase__Factory sets no singleton flag, this view model gets its own
    // SearchParamsUseCase unless the scope binds that type to a shared instance.
    com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase param3 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase.class);
    com.stepstone.base.db.model.util.SCFilterSectionUtil param4 = targetScope.getInstance(com.stepstone.base.db.model.util.SCFilterSectionUtil.class);
    background.FeatureResolver param5 = targetScope.getInstance(background.FeatureResolver.class);
    app.repository.ConfigRepository param6 = targetScope.getInstance(app.repository.ConfigRepository.class);
    com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase param7 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase.class);
    com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase param8 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase.class);
    // QuickFiltersConfigProvider is likewise unscoped, so unless bound otherwise this lookup
    // constructs a new provider from a FeatureResolver and a FlagsProvider each time.
    com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider param9 = targetScope.getInstance(com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider.class);
    return new com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
