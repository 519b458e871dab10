package com.stepstone.feature.resultlist.presentation;

import toothpick.Factory;
import toothpick.Scope;

import domain.QuickFiltersRepository;

import device.DeviceConfigurationRepository;

/**
 * This type is neither scoped nor a singleton, so each request builds a new experiment.
 */
public final class ResultListQuickFiltersExperiment__Factory implements Factory<ResultListQuickFiltersExperiment> {
  @Override
  public ResultListQuickFiltersExperiment createInstance(Scope scope) {
    // Both dependencies are resolved through the requesting scope.
    Scope targetScope = getTargetScope(scope);
    DeviceConfigurationRepository deviceConfigurationRepository = (DeviceConfigurationRepository) targetScope.getInstance(DeviceConfigurationRepository.class);
    QuickFiltersRepository quickFilters = (QuickFiltersRepository) targetScope.getInstance(QuickFiltersRepository.class);
    // The constructor order is device configuration first, then the quick filters repository.
    ResultListQuickFiltersExperiment resultListQuickFiltersExperiment = new ResultListQuickFiltersExperiment(deviceConfigurationRepository, quickFilters);
    return resultListQuickFiltersExperiment;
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
