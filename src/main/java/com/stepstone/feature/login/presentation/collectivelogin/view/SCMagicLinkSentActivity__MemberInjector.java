/*
 * Injects SCMagicLinkSentActivity by running the shared magic-link injector first and then setting
 * its own navigator field.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import com.stepstone.feature.login.presentation.collectivelogin.navigator.SCMagicLinkNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMagicLinkSentActivity__MemberInjector implements MemberInjector<SCMagicLinkSentActivity> {
  private MemberInjector superMemberInjector = new SCAbstractMagicLinkActivity__MemberInjector();

  @Override public void inject(SCMagicLinkSentActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // This field is set separately from the navigator that the parent injector assigns, though
    // both come from the same scope by the same type.
    target.magicLinkNavigator = scope.getInstance(SCMagicLinkNavigator.class);
  }
}
