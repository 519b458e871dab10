/*
 * Creates SCAutosuggestFragment objects for Toothpick and fills their injected fields through the
 * member injector, using the scope passed in. Because neither a scope nor a singleton annotation
 * is declared, each request builds a new fragment.
 */
package com.stepstone.base.common.component.autosuggest.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAutosuggestFragment__Factory implements Factory<SCAutosuggestFragment> {
  private MemberInjector<SCAutosuggestFragment> memberInjector = new SCAutosuggestFragment__MemberInjector();

  @Override public SCAutosuggestFragment createInstance(Scope scope) {
    SCAutosuggestFragment target = new SCAutosuggestFragment();
    memberInjector.inject(target, getTargetScope(scope));
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
