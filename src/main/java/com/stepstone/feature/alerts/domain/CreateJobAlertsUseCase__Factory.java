/*
 * Builds a CreateJobAlertsUseCase for Toothpick from the job-alert, push-alert and tracking use
 * cases, the ScreenComponents object and a CoroutineScope. All five are resolved in the requesting
 * scope, and the CoroutineScope is fetched by name rather than by type alone. Every flag is false,
 * so each request builds a new use case.
 */
package com.stepstone.feature.alerts.domain;

import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase;
import com.stepstone.search.alerts.create.usecase.CreateJobAlertTrackingUseCase;
import com.stepstone.search.alerts.create.usecase.CreateJobAlertUseCase;

import toothpick.Factory;
import toothpick.Scope;

import app.screen.ScreenComponents;

import kotlinx.coroutines.CoroutineScope;

public final class CreateJobAlertsUseCase__Factory implements Factory<CreateJobAlertsUseCase> {

  @Override
  public CreateJobAlertsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateJobAlertUseCase createJobAlertUseCase =
        targetScope.getInstance(CreateJobAlertUseCase.class);
    CreatePushAlertUseCase pushAlertUseCase =
        targetScope.getInstance(CreatePushAlertUseCase.class);
    CreateJobAlertTrackingUseCase alertTrackingUseCase =
        targetScope.getInstance(CreateJobAlertTrackingUseCase.class);
    ScreenComponents alertCreationConfig =
        targetScope.getInstance(ScreenComponents.class);

    // Named binding qualified by the ApplicationScope annotation
    CoroutineScope applicationCoroutineScope = targetScope
        .getInstance(CoroutineScope.class,
            "com.stepstone.base.core.common.coroutines.scope.ApplicationScope");

    // The CoroutineScope name above is a literal string, so it must equal the name the binding was
    // registered under. If that annotation class is renamed or moved and the string is not
    // updated, the lookup misses.
    return new CreateJobAlertsUseCase(
        createJobAlertUseCase,
        pushAlertUseCase,
        alertTrackingUseCase,
        alertCreationConfig,
        applicationCoroutineScope
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the caller's scope means the named CoroutineScope and the three use cases may be bound
    // in that scope or in any parent.
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
