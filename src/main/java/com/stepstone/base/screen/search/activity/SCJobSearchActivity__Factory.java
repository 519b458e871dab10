/*
 * Toothpick factory for SCJobSearchActivity. It creates a new instance and injects its fields in
 * the scope it is given. Both annotation checks report false, so instances are neither scoped nor
 * singletons.
 */
package com.stepstone.base.screen.search.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchActivity__Factory implements Factory<SCJobSearchActivity> {
  private MemberInjector<SCJobSearchActivity> memberInjector = new SCJobSearchActivity__MemberInjector();

  @Override public SCJobSearchActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCJobSearchActivity next = new SCJobSearchActivity();
    // Fields are injected right after construction, before the instance is returned to the caller.
    memberInjector.inject(next, targetScope);
    return next;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The caller's scope is used unchanged; no parent or annotated scope is looked up.
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
