/*
 * Toothpick factory that builds an SCCheckIfAlertIdIsValid with its no-argument constructor and
 * fills its injected field through SCCheckIfAlertIdIsValid$$MemberInjector, using the passed scope
 * unchanged. Both annotation flags return false, so the factory reports neither a scope annotation
 * nor a singleton-in-scope annotation, and each createInstance call builds a new object.
 */
package com.stepstone.base.screen.newlisting.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckIfAlertIdIsValid$$Factory implements Factory<SCCheckIfAlertIdIsValid> {
  private MemberInjector<SCCheckIfAlertIdIsValid> memberInjector;

  public SCCheckIfAlertIdIsValid$$Factory() {
    memberInjector = new com.stepstone.base.screen.newlisting.state.SCCheckIfAlertIdIsValid$$MemberInjector();
  }

  @Override public SCCheckIfAlertIdIsValid createInstance(Scope scope) {
    SCCheckIfAlertIdIsValid target = new SCCheckIfAlertIdIsValid();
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
