/*
 * Builds SCAlertsFragment for Toothpick: it creates the fragment with its no-argument constructor
 * and fills its injected fields through SCAlertsFragment__MemberInjector, using the scope it was
 * given without any change. The fragment is not marked as scoped or singleton.
 */
package com.stepstone.base.screen.alerts.list.fragment.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAlertsFragment__Factory implements Factory<SCAlertsFragment> {
  private MemberInjector<SCAlertsFragment> memberInjector = new SCAlertsFragment__MemberInjector();

  @Override public SCAlertsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAlertsFragment scAlertsFragment = new SCAlertsFragment();
    memberInjector.inject(scAlertsFragment, targetScope);
    return scAlertsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
