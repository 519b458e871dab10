/*
 * A Toothpick factory for the profile-section fragment. It creates the fragment with its
 * no-argument constructor, then injects its fields from the caller's scope, which is used
 * unchanged. It reports no scope or singleton annotation.
 */
package com.stepstone.base.presentation.profile.section.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileSectionFragment__Factory implements Factory<SCProfileSectionFragment> {
  private MemberInjector<SCProfileSectionFragment> memberInjector = new SCProfileSectionFragment__MemberInjector();

  @Override public SCProfileSectionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCProfileSectionFragment fragment = new SCProfileSectionFragment();
    // The member injector also runs the home-fragment injector, so both inherited and own fields
    // are set before the fragment is returned.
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
