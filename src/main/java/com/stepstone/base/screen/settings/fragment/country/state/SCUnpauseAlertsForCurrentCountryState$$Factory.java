/*
 * Toothpick factory that builds the unpause-alerts state with its no-argument constructor and then
 * fills its injected fields through the matching member injector. Both annotation checks return
 * false, so instances are neither bound to a scope nor kept as singletons. The target scope is the
 * scope passed in, unchanged.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated class from Toothpick.
 * Do not modify!
 */
public final class SCUnpauseAlertsForCurrentCountryState$$Factory implements Factory<com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState> {

  /**
   * A single injector instance is reused for every state this factory creates.
   */
  private MemberInjector<com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState> memberInjector =
          new SCUnpauseAlertsForCurrentCountryState$$MemberInjector();

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState scUnpauseAlertsForCurrentCountryState = new com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState();
    // Field injection runs after construction, so the state's constructor cannot see the
    // repository or connector factory.
    memberInjector.inject(scUnpauseAlertsForCurrentCountryState, targetScope);
    return scUnpauseAlertsForCurrentCountryState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
