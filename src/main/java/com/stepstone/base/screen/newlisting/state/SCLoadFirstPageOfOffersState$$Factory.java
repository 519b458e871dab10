/*
 * Toothpick factory that creates an SCLoadFirstPageOfOffersState through its no-argument
 * constructor and fills its injected fields with SCLoadFirstPageOfOffersState$$MemberInjector in
 * the same scope it receives. With both annotation flags false it declares no scope or
 * singleton-in-scope annotation, and each createInstance call returns a new state.
 */
package com.stepstone.base.screen.newlisting.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadFirstPageOfOffersState$$Factory implements Factory<SCLoadFirstPageOfOffersState> {
  private MemberInjector<SCLoadFirstPageOfOffersState> memberInjector;

  public SCLoadFirstPageOfOffersState$$Factory() {
    memberInjector = new com.stepstone.base.screen.newlisting.state.SCLoadFirstPageOfOffersState$$MemberInjector();
  }

  @Override public SCLoadFirstPageOfOffersState createInstance(Scope scope) {
    SCLoadFirstPageOfOffersState target = new SCLoadFirstPageOfOffersState();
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
