/*
 * Supplies SearchParamsUseCase to Toothpick by looking up a SearchParamsRepository in the
 * requesting scope and passing it to the constructor. Because getTargetScope returns its argument
 * and every flag is false, a new use case is made per request, so two injections in the same scope
 * receive distinct objects.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchParamsUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.repository.SearchParamsRepository param1 = targetScope.getInstance(app.repository.SearchParamsRepository.class);
    return new com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase(param1);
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
