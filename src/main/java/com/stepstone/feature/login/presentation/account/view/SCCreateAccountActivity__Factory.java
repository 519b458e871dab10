/*
 * Creates SCCreateAccountActivity instances for Toothpick. It calls the no-argument constructor
 * and then fills the injected fields through SCCreateAccountActivity__MemberInjector, using the
 * scope it was given unchanged. No scope annotation is reported and no singleton is kept, so each
 * call yields a separate instance.
 */
package com.stepstone.feature.login.presentation.account.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCreateAccountActivity__Factory implements Factory<com.stepstone.feature.login.presentation.account.view.SCCreateAccountActivity> {

  private MemberInjector<com.stepstone.feature.login.presentation.account.view.SCCreateAccountActivity> memberInjector = new SCCreateAccountActivity__MemberInjector();

  @Override
  public com.stepstone.feature.login.presentation.account.view.SCCreateAccountActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.login.presentation.account.view.SCCreateAccountActivity sCCreateAccountActivity = new com.stepstone.feature.login.presentation.account.view.SCCreateAccountActivity();
    // Injection runs after construction, so the injected fields are still null while the
    // constructor runs.
    memberInjector.inject(sCCreateAccountActivity, targetScope);
    return sCCreateAccountActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
