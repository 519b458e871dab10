/*
 * Assembles the autocomplete fragment's view model from nine dependencies taken from the
 * requesting scope. Five are domain use cases: the autocomplete data stream, unique recent
 * searches, predefined suggestions, popular cities, and the city from the last known location. The
 * other four are a model mapper, a factory of empty-result strategies, the config repository and
 * the feature resolver. createInstance fixes the scope first, resolves each dependency in turn,
 * and then passes all of them to the constructor in one fixed order. Each call builds a new view
 * model.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteFragmentViewModel__Factory implements Factory<com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel> {
  @Override
  public SCAutoCompleteFragmentViewModel createInstance(Scope scope) {
    Scope scope_local = getTargetScope(scope);
    // The lookup order here follows the constructor's parameter list. What must stay correct is
    // the order of the arguments at the constructor call below.
    com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase sCListenForAutoCompleteDataUseCase = scope_local.getInstance(com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase.class);
    com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase sCGetUniqueRecentSearchUseCase = scope_local.getInstance(com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase.class);
    com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase getPredefinedSuggestionsListUseCase = scope_local.getInstance(com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase.class);
    com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase sCFetchPopularCitiesUseCase = scope_local.getInstance(com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase.class);
    com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase sCGetCityNameFromLastKnownLocationUseCase = scope_local.getInstance(com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase.class);
    com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper sCAutoCompleteModelMapper = scope_local.getInstance(com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper.class);
    com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory sCEmptySearchResultStrategyFactory = scope_local.getInstance(com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory.class);
    app.repository.ConfigRepository configRepository = scope_local.getInstance(app.repository.ConfigRepository.class);
    background.FeatureResolver featureResolver = scope_local.getInstance(background.FeatureResolver.class);
    // The argument order is the five use cases, then the mapper, the strategy factory, the config
    // repository and the feature resolver. A new constructor parameter needs a matching lookup
    // above and a binding that this scope can reach.
    com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel sCAutoCompleteFragmentViewModel = new com.stepstone.base.core.autocomplete.presentation.viewmodel.SCAutoCompleteFragmentViewModel(sCListenForAutoCompleteDataUseCase, sCGetUniqueRecentSearchUseCase, getPredefinedSuggestionsListUseCase, sCFetchPopularCitiesUseCase, sCGetCityNameFromLastKnownLocationUseCase, sCAutoCompleteModelMapper, sCEmptySearchResultStrategyFactory, configRepository, featureResolver);
    return sCAutoCompleteFragmentViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No parent scope is targeted, so the view model sees the bindings of the scope that requested
    // it.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False marks the view model as having no scope annotation, unlike the navigator, whose
    // factory returns true.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
