/*
 * Builds SCLoginTypeOAuthRequestStepFactory instances for the Toothpick injector. createInstance
 * first resolves the target scope through getTargetScope, then takes the Application from that
 * scope and passes it to the constructor.
 */
package com.stepstone.base.presentation.account.step.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginTypeOAuthRequestStepFactory$$Factory implements Factory<com.stepstone.base.presentation.account.step.factory.SCLoginTypeOAuthRequestStepFactory> {
  @Override public com.stepstone.base.presentation.account.step.factory.SCLoginTypeOAuthRequestStepFactory createInstance(Scope scope) {
    Application application = getTargetScope(scope).c(Application.class);
    return new com.stepstone.base.presentation.account.step.factory.SCLoginTypeOAuthRequestStepFactory(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.b();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
