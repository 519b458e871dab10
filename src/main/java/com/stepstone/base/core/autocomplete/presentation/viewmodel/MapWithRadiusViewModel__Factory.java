/*
 * Builds a MapWithRadiusViewModel from three collaborators looked up in the requesting scope: a
 * use case that turns a location name into coordinates, the resources repository, and the radius
 * slider helper. They are passed in constructor order, and each call creates a new view model. The
 * helper is itself resolved through Toothpick, so RadiusSliderValuesHelper__Factory can run as
 * part of this lookup.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class MapWithRadiusViewModel__Factory implements Factory<MapWithRadiusViewModel> {
  @Override
  public MapWithRadiusViewModel createInstance(Scope scope) {
    Scope scope_local = getTargetScope(scope);
    com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase getCoordinatesFormLocationNameUseCase = scope_local.getInstance(com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase.class);
    com.stepstone.base.core.common.data.SCResourcesRepository sCResourcesRepository = scope_local.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    RadiusSliderValuesHelper radiusSliderValuesHelper = scope_local.getInstance(RadiusSliderValuesHelper.class);
    MapWithRadiusViewModel mapWithRadiusViewModel = new MapWithRadiusViewModel(getCoordinatesFormLocationNameUseCase, sCResourcesRepository, radiusSliderValuesHelper);
    return mapWithRadiusViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is returned unchanged, so dependencies resolve from wherever the view
    // model is requested, with no move to a parent scope.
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
