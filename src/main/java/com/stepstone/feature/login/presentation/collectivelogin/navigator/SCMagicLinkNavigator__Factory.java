/*
 * Toothpick factory for SCMagicLinkNavigator. It resolves the activity, mailbox intent provider
 * and login intent factory from the enclosing ActivityScope scope and passes them to the
 * constructor in that order.
 */
package com.stepstone.feature.login.presentation.collectivelogin.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.util.SCMailboxIntentProvider;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkNavigator__Factory implements Factory<SCMagicLinkNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Needed because the navigator is annotated ActivityScope; the search starts from the scope
    // handed to createInstance.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public SCMagicLinkNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCMailboxIntentProvider mailboxIntentProvider = targetScope.getInstance(SCMailboxIntentProvider.class);
    LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(LoginScreenIntentFactory.class);
    // Creates a new navigator on each call with the three resolved dependencies.
    return new SCMagicLinkNavigator(activity, mailboxIntentProvider, loginScreenIntentFactory);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports the navigator's ActivityScope annotation; the singleton-in-scope flag above stays
    // false.
    return true;
  }
}
