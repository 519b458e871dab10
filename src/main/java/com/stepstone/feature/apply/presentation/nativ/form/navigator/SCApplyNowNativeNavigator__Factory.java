/*
 * Creates SCApplyNowNativeNavigator for Toothpick from the nearest enclosing scope annotated with
 * ActivityScope rather than the scope it is asked from, so the activity, file intent factory and
 * intent utility all come from that activity-level scope.
 */
package com.stepstone.feature.apply.presentation.nativ.form.navigator;

import android.app.Activity;

import com.stepstone.base.util.SCFileIntentFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowNativeNavigator__Factory implements Factory<SCApplyNowNativeNavigator> {

  public Scope getTargetScope(Scope scope) {
    // Every dependency below is resolved from this parent scope, not from a narrower child scope
    // that requested the navigator.
    return scope.getParentScope(ActivityScope.class);
  }

  public SCApplyNowNativeNavigator createInstance(Scope scope) {
    Scope toothpickRegistryTargetScope = getTargetScope(scope);
    Activity activity = toothpickRegistryTargetScope.getInstance(Activity.class);
    SCFileIntentFactory sCFileIntentFactory = toothpickRegistryTargetScope.getInstance(SCFileIntentFactory.class);
    SCIntentUtil sCIntentUtil = toothpickRegistryTargetScope.getInstance(SCIntentUtil.class);
    return new SCApplyNowNativeNavigator(activity, sCFileIntentFactory, sCIntentUtil);
  }

  public boolean hasScopeAnnotation() {
    // True because the class carries the ActivityScope annotation.
    return true;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
