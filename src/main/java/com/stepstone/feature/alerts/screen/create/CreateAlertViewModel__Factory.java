/*
 * Builds CreateAlertViewModel by resolving eight collaborators from the requesting scope and
 * passing them to the constructor in order. The collaborators are four use cases for enabled flags
 * and email configuration, the search criteria and default frequency use cases, the alert creation
 * use case, and a bundle of view model dependencies. Nothing is cached, so each request yields a
 * new view model.
 */
package com.stepstone.feature.alerts.screen.create;

import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase;
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase;
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetAlertPushDefaultEnabledUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetPushNotificationsEnabledUseCase;
import com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase;
import com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase;

import alertsdomain.AlertViewModelDependencies;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAlertViewModel__Factory implements Factory<CreateAlertViewModel> {
  @Override
  public CreateAlertViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The eight lookups run one after another. If any binding cannot be resolved, the view model
    // is never constructed.
    IsJobAgentEnabledUseCase isJobAgentEnabledUseCase = targetScope.getInstance(IsJobAgentEnabledUseCase.class);
    GetEmailConfigurationUseCase getEmailConfigurationUseCase = targetScope.getInstance(GetEmailConfigurationUseCase.class);
    SCGetSearchCriteriaForAlertUseCase scGetSearchCriteriaForAlertUseCase = targetScope.getInstance(SCGetSearchCriteriaForAlertUseCase.class);
    GetAlertPushDefaultEnabledUseCase getAlertPushDefaultEnabledUseCase = targetScope.getInstance(GetAlertPushDefaultEnabledUseCase.class);
    GetPushNotificationsEnabledUseCase getPushNotificationsEnabledUseCase = targetScope.getInstance(GetPushNotificationsEnabledUseCase.class);
    GetDefaultAlertFrequencyUseCase getDefaultAlertFrequencyUseCase = targetScope.getInstance(GetDefaultAlertFrequencyUseCase.class);
    CreateNewAlertUseCase createNewAlertUseCase = targetScope.getInstance(CreateNewAlertUseCase.class);
    AlertViewModelDependencies alertViewModelDependencies = targetScope.getInstance(AlertViewModelDependencies.class);
    // Eight arguments are passed, and their order must match the constructor. Because all eight
    // are distinct types, a swap between any two of them fails to compile.
    return new CreateAlertViewModel(isJobAgentEnabledUseCase, getEmailConfigurationUseCase, scGetSearchCriteriaForAlertUseCase, getAlertPushDefaultEnabledUseCase, getPushNotificationsEnabledUseCase, getDefaultAlertFrequencyUseCase, createNewAlertUseCase, alertViewModelDependencies);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // The dependencies come from the caller's scope. A child scope that rebinds any of these types
    // therefore changes what this view model receives.
    return scope;
  }
}
