/*
 * Creates SCShareIntentProvider for Toothpick by taking the Application from the root scope for
 * the constructor. The member injector then fills the activity resolver and Android objects
 * factory fields against that same scope.
 */
package com.stepstone.base.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShareIntentProvider__Factory implements Factory<SCShareIntentProvider> {
  private MemberInjector<SCShareIntentProvider> memberInjector = new SCShareIntentProvider__MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCShareIntentProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCShareIntentProvider sCShareIntentProvider = new SCShareIntentProvider(application);
    // Both fields must be filled before the instance is returned, because createShareIntent uses
    // both.
    memberInjector.inject(sCShareIntentProvider, targetScope);
    return sCShareIntentProvider;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
