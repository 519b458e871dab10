/*
 * Wires a LegacyAuthenticationTrackingRepository to the tracker manager, the login event factory
 * and the non-fatal exception event factory. createInstance resolves all three from the root scope
 * chosen by getTargetScope and passes them in constructor order. The singleton and scope flags
 * make Toothpick create the repository once and share it across the whole scope tree.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAuthenticationTrackingRepository__Factory implements Factory<LegacyAuthenticationTrackingRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LegacyAuthenticationTrackingRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three lookups go to the root scope, so none of these types may be bound only in a
    // narrower scope.
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    LoginEventFactory loginEventFactory = targetScope.getInstance(LoginEventFactory.class);
    SCNonFatalExceptionEventFactory nonFatalExceptionEventFactory = targetScope.getInstance(SCNonFatalExceptionEventFactory.class);
    return new LegacyAuthenticationTrackingRepository(trackerManager, loginEventFactory, nonFatalExceptionEventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
    return true;
  }
}
