/*
 * Builds SCInstallBroadcastReceiver instances for Toothpick by calling the no-arg constructor and
 * then having the member injector fill the receiver's injected fields from the resolved scope.
 */
package com.stepstone.base.util.analytics.receiver;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInstallBroadcastReceiver__Factory implements Factory<SCInstallBroadcastReceiver> {
  private MemberInjector<SCInstallBroadcastReceiver> memberInjector = new SCInstallBroadcastReceiver__MemberInjector();

  @Override public SCInstallBroadcastReceiver createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCInstallBroadcastReceiver sCInstallBroadcastReceiver = new SCInstallBroadcastReceiver();
    memberInjector.inject(sCInstallBroadcastReceiver, targetScope);
    return sCInstallBroadcastReceiver;
  }

  /**
   * The receiver is bound to no particular scope, so the caller's scope is used as is.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so nothing marks the instance for reuse within a scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
