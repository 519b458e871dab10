/*
 * Builds a CandidateAlertListViewModel for Toothpick by resolving its eleven constructor
 * dependencies by type from the scope that is passed in. These are the settings, tracking,
 * modification policy, query, the list/delete/update use cases, the presentation mapper and two
 * availability checks. The flag methods all return false, telling the injector that the class has
 * no scope, singleton or releasable annotation.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import com.stepstone.base.config.alert.AlertSettingsProvider;
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase;
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase;
import com.stepstone.feature.alerts.domain.interactor.AlertQueryInteractor;
import com.stepstone.feature.alerts.domain.interactor.DeleteAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase;
import com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase;
import com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase;
import com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper;
import com.stepstone.feature.alerts.shared.helper.AlertEventTracking;
import com.stepstone.feature.alerts.shared.helper.AlertModificationPolicy;

import toothpick.Factory;
import toothpick.Scope;

public final class CandidateAlertListViewModel__Factory implements Factory<CandidateAlertListViewModel> {

  @Override
  public CandidateAlertListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order must match the CandidateAlertListViewModel constructor exactly. Each
    // getInstance looks up a binding by class in targetScope, and a missing binding fails the
    // whole creation.
    CandidateAlertListViewModel candidateAlertListViewModel = new CandidateAlertListViewModel(
        targetScope.getInstance(AlertSettingsProvider.class),
        targetScope.getInstance(AlertEventTracking.class),
        targetScope.getInstance(AlertModificationPolicy.class),
        targetScope.getInstance(AlertQueryInteractor.class),
        targetScope.getInstance(GetAlertListUseCase.class),
        targetScope.getInstance(IsAlertPreparedForModificationsUseCase.class),
        targetScope.getInstance(OnAlertUpdatedUseCase.class),
        targetScope.getInstance(AlertPresentationLayerMapper.class),
        targetScope.getInstance(DeleteAlertUseCase.class),
        targetScope.getInstance(CheckIfGooglePlayServicesIsAvailableUseCase.class),
        targetScope.getInstance(CheckIfAlertLimitReachedUseCase.class));
    return candidateAlertListViewModel;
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
