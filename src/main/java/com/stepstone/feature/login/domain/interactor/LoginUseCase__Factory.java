/*
 * Builds a LoginUseCase by resolving six dependencies from the scope Toothpick passes in and
 * handing them to the constructor in the order they are fetched. getTargetScope returns that same
 * scope, and every annotation flag reports false, so no scope, singleton or releasable handling is
 * declared for the use case.
 */
package com.stepstone.feature.login.domain.interactor;

import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase;
import com.stepstone.base.util.HapticFeedback;

import app.repository.ResultProvider;
import app.repository.PreferencesRepository;
import app.repository.SessionRepository;

import background.NavigationTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginUseCase__Factory implements Factory<LoginUseCase> {
  @Override
  public LoginUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Local names such as loginFlowDependency do not describe the fetched type. What matters is
    // the class passed to getInstance and the variable's position in the constructor call below.
    ResultProvider loginFlowDependency = targetScope.getInstance(ResultProvider.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    ScheduleInactivityNotificationUseCase scheduleInactivityNotificationUseCase = targetScope.getInstance(ScheduleInactivityNotificationUseCase.class);
    SessionRepository loginTrackingDependency = targetScope.getInstance(SessionRepository.class);
    NavigationTracker loginSessionDependency = targetScope.getInstance(NavigationTracker.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    return new LoginUseCase(loginFlowDependency, preferencesRepository, scheduleInactivityNotificationUseCase, loginTrackingDependency, loginSessionDependency, hapticFeedback);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
