/*
 * Creates SCRetrieveForgottenPasswordActivity instances for Toothpick. It calls the no-argument
 * constructor and then fills the injected fields through
 * SCRetrieveForgottenPasswordActivity__MemberInjector. getTargetScope returns the scope it is
 * given, so lookups happen in the requesting scope. No scope annotation is reported and no
 * singleton is kept, so each call yields a separate instance.
 */
package com.stepstone.feature.login.presentation.account.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCRetrieveForgottenPasswordActivity__Factory implements Factory<com.stepstone.feature.login.presentation.account.view.SCRetrieveForgottenPasswordActivity> {

  private MemberInjector<com.stepstone.feature.login.presentation.account.view.SCRetrieveForgottenPasswordActivity> memberInjector = new SCRetrieveForgottenPasswordActivity__MemberInjector();

  @Override
  public com.stepstone.feature.login.presentation.account.view.SCRetrieveForgottenPasswordActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.login.presentation.account.view.SCRetrieveForgottenPasswordActivity sCRetrieveForgottenPasswordActivity = new com.stepstone.feature.login.presentation.account.view.SCRetrieveForgottenPasswordActivity();
    // Injection runs after construction, so the injected fields are still null while the
    // constructor runs.
    memberInjector.inject(sCRetrieveForgottenPasswordActivity, targetScope);
    return sCRetrieveForgottenPasswordActivity;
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
