/*
 * Assembles FirstVisitJobAlertViewModel for Toothpick from eight dependencies, among them the
 * Android Application, a permission checker, preferences storage, job-alert creation and
 * FirstVisitTrackingUseCase. Each one is pulled from the requesting scope chain in constructor
 * order and passed straight through.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import android.app.Application;

import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.presentation.alerts.AlertModelFactory;
import com.stepstone.base.util.SearchCriteriaLabelFormatter;
import com.stepstone.base.util.text.SCClickableLegalTextProvider;
import com.stepstone.feature.alerts.domain.CreateJobAlertsUseCase;
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitJobAlertViewModel__Factory implements Factory<FirstVisitJobAlertViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitJobAlertViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Application is resolved like any other binding, so the scope chain must hold a binding for
    // the Android Application class.
    Application application = targetScope.getInstance(Application.class);
    SCClickableLegalTextProvider scClickableLegalTextProvider = targetScope.getInstance(SCClickableLegalTextProvider.class);
    SearchCriteriaLabelFormatter searchCriteriaLabelFormatter = targetScope.getInstance(SearchCriteriaLabelFormatter.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCPermissionChecker scPermissionChecker = targetScope.getInstance(SCPermissionChecker.class);
    // Lookups run one at a time in this order. If a later one, such as CreateJobAlertsUseCase, has
    // no binding, the call fails and the objects already obtained above are never used.
    CreateJobAlertsUseCase createJobAlertsUseCase = targetScope.getInstance(CreateJobAlertsUseCase.class);
    AlertModelFactory alertModelFactory = targetScope.getInstance(AlertModelFactory.class);
    // If no explicit binding exists, resolving FirstVisitTrackingUseCase through its own factory
    // also needs EventDispatcher and ScreenComponents to be reachable from this scope.
    FirstVisitTrackingUseCase firstVisitTrackingUseCase = targetScope.getInstance(FirstVisitTrackingUseCase.class);
    return new FirstVisitJobAlertViewModel(application, scClickableLegalTextProvider, searchCriteriaLabelFormatter, preferencesRepository, scPermissionChecker, createJobAlertsUseCase, alertModelFactory, firstVisitTrackingUseCase);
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
