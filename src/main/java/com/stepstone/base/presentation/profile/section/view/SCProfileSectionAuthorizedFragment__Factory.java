/*
 * A Toothpick factory that builds the authorized profile-section fragment. It constructs the
 * fragment with the no-argument constructor, then injects it through the member injector.
 * Injection uses the caller's scope unchanged, and both annotation checks report false.
 */
package com.stepstone.base.presentation.profile.section.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedFragment__Factory implements Factory<SCProfileSectionAuthorizedFragment> {
  private MemberInjector<SCProfileSectionAuthorizedFragment> memberInjector = new SCProfileSectionAuthorizedFragment__MemberInjector();

  @Override public SCProfileSectionAuthorizedFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCProfileSectionAuthorizedFragment fragment = new SCProfileSectionAuthorizedFragment();
    // Injection runs only after construction, so the fragment's injected fields are still unset
    // while its constructor runs.
    memberInjector.inject(fragment, targetScope);
    return fragment;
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
