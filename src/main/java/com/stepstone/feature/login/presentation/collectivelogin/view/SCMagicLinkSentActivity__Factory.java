/*
 * Builds an SCMagicLinkSentActivity for Toothpick: it creates the activity with its no-argument
 * constructor and then fills its fields with the member injector in the given scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMagicLinkSentActivity__Factory implements Factory<SCMagicLinkSentActivity> {
  private MemberInjector<SCMagicLinkSentActivity> memberInjector = new SCMagicLinkSentActivity__MemberInjector();

  @Override
  public SCMagicLinkSentActivity createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so the activity is injected from the caller's
    // scope, not the root.
    Scope targetScope = getTargetScope(scope);
    SCMagicLinkSentActivity scMagicLinkSentActivity = new SCMagicLinkSentActivity();
    memberInjector.inject(scMagicLinkSentActivity, targetScope);
    return scMagicLinkSentActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // With no scope or singleton annotation reported, every createInstance call returns a new
    // activity.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
