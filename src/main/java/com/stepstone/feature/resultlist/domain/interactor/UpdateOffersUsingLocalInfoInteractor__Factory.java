/*
 * Supplies UpdateOffersUsingLocalInfoInteractor to Toothpick by resolving a
 * ListingLocalRepository, a PreferencesRepository and an SCRxFactory from the requesting scope and
 * passing them to the constructor in that order. With getTargetScope returning its argument and
 * every flag false, the interactor is unscoped and recreated on each request.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateOffersUsingLocalInfoInteractor__Factory implements Factory<com.stepstone.feature.resultlist.domain.interactor.UpdateOffersUsingLocalInfoInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.domain.interactor.UpdateOffersUsingLocalInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.repository.ListingLocalRepository param1 = targetScope.getInstance(app.repository.ListingLocalRepository.class);
    // PreferencesRepository is also requested by UpdateFiltersUseCase__Factory and
    // JobSearchResultViewModel__Factory, so all three consumers draw it from whatever binding the
    // scope chain provides.
    app.repository.PreferencesRepository param2 = targetScope.getInstance(app.repository.PreferencesRepository.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.resultlist.domain.interactor.UpdateOffersUsingLocalInfoInteractor(param1, param2, param3);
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
