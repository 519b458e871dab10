/*
 * Creates SCCountryConfirmationFragment instances for Toothpick. createInstance calls the
 * no-argument constructor and then has the member injector fill its injected fields from the scope
 * returned by getTargetScope, which is the given scope. Both annotation flags are false, so every
 * call returns a fresh fragment.
 */
package com.stepstone.base.presentation.settings.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCountryConfirmationFragment__Factory implements Factory<SCCountryConfirmationFragment> {

  /**
   * A single injector instance is kept and reused for every fragment this factory creates.
   */
  private MemberInjector<SCCountryConfirmationFragment> memberInjector =
      new SCCountryConfirmationFragment__MemberInjector();

  @Override
  public SCCountryConfirmationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCountryConfirmationFragment sCCountryConfirmationFragment = new SCCountryConfirmationFragment();
    memberInjector.inject(sCCountryConfirmationFragment, targetScope);
    return sCCountryConfirmationFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
