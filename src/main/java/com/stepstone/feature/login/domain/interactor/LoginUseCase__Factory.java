package com.stepstone.feature.login.domain.interactor;

import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase;
import com.stepstone.base.util.HapticFeedback;

import domain.LoginFlowDependency;
import app.repository.PreferencesRepository;
import domain.LoginTrackingDependency;

import services.LoginSessionDependency;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates LoginUseCase from six scope lookups. No singleton or scope flag is set, so each
 * injection point receives its own instance unless the scope binds it otherwise.
 */
public final class LoginUseCase__Factory implements Factory<LoginUseCase> {
  @Override
  public LoginUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginFlowDependency loginFlowDependency = targetScope.getInstance(LoginFlowDependency.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    ScheduleInactivityNotificationUseCase scheduleInactivityNotificationUseCase = targetScope.getInstance(ScheduleInactivityNotificationUseCase.class);
    LoginTrackingDependency loginTrackingDependency = targetScope.getInstance(LoginTrackingDependency.class);
    LoginSessionDependency loginSessionDependency = targetScope.getInstance(LoginSessionDependency.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    // Argument order must follow the constructor. The types all differ, so a mismatch fails to
    // compile rather than miswiring silently.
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
