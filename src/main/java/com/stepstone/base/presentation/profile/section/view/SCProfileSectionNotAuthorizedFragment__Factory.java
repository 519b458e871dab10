/*
 * A Toothpick factory for the signed-out profile-section fragment. createInstance calls the
 * no-argument constructor, then fills the injected fields through the member injector, using the
 * scope passed in unchanged. Both annotation checks return false.
 */
package com.stepstone.base.presentation.profile.section.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileSectionNotAuthorizedFragment__Factory implements Factory<SCProfileSectionNotAuthorizedFragment> {
  private MemberInjector<SCProfileSectionNotAuthorizedFragment> memberInjector = new SCProfileSectionNotAuthorizedFragment__MemberInjector();

  @Override public SCProfileSectionNotAuthorizedFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCProfileSectionNotAuthorizedFragment fragment = new SCProfileSectionNotAuthorizedFragment();
    // The returned fragment already has its navigator and presenter set, which its click and
    // lifecycle handlers need.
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
