/*
 * Builds a RadiusSliderValuesHelper from the config repository and the search-params repository,
 * both looked up in the requesting scope. MapWithRadiusViewModel__Factory gets this helper through
 * the same scope, so the helper uses whatever repository bindings that scope offers.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class RadiusSliderValuesHelper__Factory implements Factory<RadiusSliderValuesHelper> {
  @Override
  public RadiusSliderValuesHelper createInstance(Scope scope) {
    Scope scope_local = getTargetScope(scope);
    app.repository.ConfigRepository configRepository = scope_local.getInstance(app.repository.ConfigRepository.class);
    app.repository.SearchParamsRepository searchParamsRepository = scope_local.getInstance(app.repository.SearchParamsRepository.class);
    RadiusSliderValuesHelper radiusSliderValuesHelper = new RadiusSliderValuesHelper(configRepository, searchParamsRepository);
    return radiusSliderValuesHelper;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged keeps both repository lookups in the caller's scope chain.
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
