/*
 * Creates SCLogoutUserState instances for the injector: each createInstance call builds a new
 * state with the no-argument constructor, then fills its fields through
 * SCLogoutUserState$$MemberInjector using the same scope it was given.
 */
package com.stepstone.base.screen.applynow.state.internal;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLogoutUserState$$Factory implements Factory<SCLogoutUserState> {
  private MemberInjector<SCLogoutUserState> memberInjector = new SCLogoutUserState$$MemberInjector();

  @Override public SCLogoutUserState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLogoutUserState sCLogoutUserState = new SCLogoutUserState();
    memberInjector.inject(sCLogoutUserState, targetScope);
    return sCLogoutUserState;
  }

  /**
   * Both annotation checks answer false, so no scope annotation is reported for the created state.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
