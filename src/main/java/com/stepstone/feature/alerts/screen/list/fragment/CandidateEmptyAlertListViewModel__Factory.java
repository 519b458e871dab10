/*
 * Builds a CandidateEmptyAlertListViewModel for Toothpick from four dependencies: the Play
 * Services check, the recent-search use case, FeatureResolver and SCResourcesRepository, each
 * resolved by type from the given scope. The flag methods report that no scope, singleton or
 * releasable annotation applies.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import background.FeatureResolver;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class CandidateEmptyAlertListViewModel__Factory implements Factory<CandidateEmptyAlertListViewModel> {

  @Override
  public CandidateEmptyAlertListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments follow the constructor's parameter order, and each is looked up by its class
    // in targetScope.
    CandidateEmptyAlertListViewModel candidateEmptyAlertListViewModel = new CandidateEmptyAlertListViewModel(
        targetScope.getInstance(CheckIfGooglePlayServicesIsAvailableUseCase.class),
        targetScope.getInstance(GetTopRecentSearchWithWhatOrWhereUseCase.class),
        targetScope.getInstance(FeatureResolver.class),
        targetScope.getInstance(SCResourcesRepository.class));
    return candidateEmptyAlertListViewModel;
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
  public boolean hasSingletonAnnotation() {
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
}
