/*
 * Toothpick factory that constructs an SCShowDeepLinkChangeCountryDialogState with no arguments
 * and fills its three injected fields through
 * SCShowDeepLinkChangeCountryDialogState$$MemberInjector, using the received scope directly.
 * Because both annotation flags return false, the factory declares no scope or singleton-in-scope
 * annotation, and each createInstance call creates a separate state object.
 */
package com.stepstone.base.screen.newlisting.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShowDeepLinkChangeCountryDialogState$$Factory implements Factory<SCShowDeepLinkChangeCountryDialogState> {
  private MemberInjector<SCShowDeepLinkChangeCountryDialogState> memberInjector;

  public SCShowDeepLinkChangeCountryDialogState$$Factory() {
    memberInjector = new com.stepstone.base.screen.newlisting.state.SCShowDeepLinkChangeCountryDialogState$$MemberInjector();
  }

  @Override public SCShowDeepLinkChangeCountryDialogState createInstance(Scope scope) {
    SCShowDeepLinkChangeCountryDialogState target = new SCShowDeepLinkChangeCountryDialogState();
    Scope toothpickparentscope = getTargetScope(scope);
    memberInjector.inject(target, toothpickparentscope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
