/*
 * Builds SCRelativeDateLabelProvider instances for Toothpick: createInstance resolves the root
 * scope, takes the Application from it for the constructor, then lets the member injector fill the
 * remaining injected fields against that same root scope.
 */
package com.stepstone.base.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRelativeDateLabelProvider__Factory implements Factory<SCRelativeDateLabelProvider> {
  /**
   * One injector is kept per factory and reused for every object it creates.
   */
  private MemberInjector<SCRelativeDateLabelProvider> memberInjector = new SCRelativeDateLabelProvider__MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCRelativeDateLabelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCRelativeDateLabelProvider sCRelativeDateLabelProvider = new SCRelativeDateLabelProvider(application);
    memberInjector.inject(sCRelativeDateLabelProvider, targetScope);
    return sCRelativeDateLabelProvider;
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
