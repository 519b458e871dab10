/*
 * Toothpick factory that creates a new options fragment and fills its injected fields through the
 * member injector, using the scope it is given. Both annotation checks return false, so nothing
 * marks the fragment as scoped or singleton.
 */
package com.stepstone.base.presentation.options.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOptionsFragment__Factory implements Factory<SCOptionsFragment> {
  private MemberInjector<SCOptionsFragment> memberInjector = new SCOptionsFragment__MemberInjector();

  @Override
  public SCOptionsFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so injection uses the caller's scope.
    scope = getTargetScope(scope);
    SCOptionsFragment sCOptionsFragment = new SCOptionsFragment();
    memberInjector.inject(sCOptionsFragment, scope);
    return sCOptionsFragment;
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
