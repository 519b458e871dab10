/*
 * Toothpick factory that makes an SCLoadNextPageOfOffersState with its no-argument constructor and
 * injects it through SCLoadNextPageOfOffersState$$MemberInjector using the scope passed in as is.
 * Both annotation flags return false, so no scope or singleton-in-scope annotation is reported and
 * every createInstance call yields a new instance.
 */
package com.stepstone.base.screen.newlisting.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNextPageOfOffersState$$Factory implements Factory<SCLoadNextPageOfOffersState> {
  private MemberInjector<SCLoadNextPageOfOffersState> memberInjector;

  public SCLoadNextPageOfOffersState$$Factory() {
    memberInjector = new com.stepstone.base.screen.newlisting.state.SCLoadNextPageOfOffersState$$MemberInjector();
  }

  @Override public SCLoadNextPageOfOffersState createInstance(Scope scope) {
    SCLoadNextPageOfOffersState target = new SCLoadNextPageOfOffersState();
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
