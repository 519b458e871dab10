/*
 * Creates SCLogoutUserState for Toothpick. It constructs the state with its no-argument
 * constructor and fills its injected fields through SCLogoutUserState__MemberInjector against the
 * requesting scope, which getTargetScope returns unchanged. hasScopeAnnotation is false, so the
 * state is bound to no scope.
 */
package com.stepstone.feature.apply.screen.internal.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLogoutUserState__Factory implements Factory<SCLogoutUserState> {
  private MemberInjector<SCLogoutUserState> memberInjector = new SCLogoutUserState__MemberInjector();

  @Override public SCLogoutUserState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLogoutUserState scLogoutUserState = new SCLogoutUserState();
    memberInjector.inject(scLogoutUserState, targetScope);
    return scLogoutUserState;
  }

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
