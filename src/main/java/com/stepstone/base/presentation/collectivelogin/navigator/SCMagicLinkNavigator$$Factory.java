/*
 * Builds SCMagicLinkNavigator for Toothpick by resolving the activity, mailbox intent provider and
 * login screen intent factory from the nearest enclosing ActivityScope scope. These are passed to
 * the constructor in that order.
 */
package com.stepstone.base.presentation.collectivelogin.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.util.SCMailboxIntentProvider;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkNavigator$$Factory implements Factory<SCMagicLinkNavigator> {
  @Override public SCMagicLinkNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCMailboxIntentProvider mailboxIntentProvider = targetScope.getInstance(SCMailboxIntentProvider.class);
    SCLoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(SCLoginScreenIntentFactory.class);
    return new SCMagicLinkNavigator(
       activity,
      mailboxIntentProvider,
      loginScreenIntentFactory
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
