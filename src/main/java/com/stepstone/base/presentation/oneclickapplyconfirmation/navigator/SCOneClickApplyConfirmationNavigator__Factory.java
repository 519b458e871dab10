/*
 * Toothpick factory for the navigator: it finds the enclosing activity scope, takes SCActivity
 * from there and passes it to the constructor.
 */
package com.stepstone.base.presentation.oneclickapplyconfirmation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyConfirmationNavigator__Factory implements Factory<SCOneClickApplyConfirmationNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the one bound to ActivityScope, so a request made from
    // a child scope still receives that activity's SCActivity.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public SCOneClickApplyConfirmationNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    return new SCOneClickApplyConfirmationNavigator(activity);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True matches the ActivityScope annotation on the navigator class.
    return true;
  }
}
