package com.stepstone.feature.resultlist.domain;

import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase;

import app.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

import alertconfig.AlertCreationConfig;

/**
 * Creates SearchResultTrackingUseCase. It takes no rx factory or alerts store, unlike most use
 * cases in this package.
 */
public final class SearchResultTrackingUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase createInstance(Scope scope) {
    // All four dependencies come from the caller's scope. The first one that cannot be resolved
    // throws.
    Scope targetScope = getTargetScope(scope);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    AlertCreationConfig alertCreationConfig = targetScope.getInstance(AlertCreationConfig.class);
    com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper.class);
    GetSearchSourceUseCase getSearchSourceUseCase = targetScope.getInstance(GetSearchSourceUseCase.class);
    // Config repository, alert creation config, filter mapper and search source use case are
    // passed in constructor order.
    return new com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase(configRepository, alertCreationConfig, recentSearchAlertFilterMapper, getSearchSourceUseCase
    );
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
  public boolean hasSingletonAnnotation() {
    // Not a singleton, so each injection builds its own instance.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
