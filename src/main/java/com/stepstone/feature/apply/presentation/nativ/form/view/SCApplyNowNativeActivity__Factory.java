/*
 * Builds SCApplyNowNativeActivity instances for Toothpick: each createInstance makes a new
 * activity and injects its fields from the given scope through the single member injector created
 * in the constructor, with no scope binding or singleton flag.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowNativeActivity__Factory implements Factory<SCApplyNowNativeActivity> {

  private MemberInjector memberInjector;

  public SCApplyNowNativeActivity__Factory() {
    memberInjector = new SCApplyNowNativeActivity__MemberInjector();
  }

  public SCApplyNowNativeActivity createInstance(Scope scope) {
    Scope toothpickRegistryTargetScope = getTargetScope(scope);
    SCApplyNowNativeActivity sCApplyNowNativeActivity = new SCApplyNowNativeActivity();
    // Fields are filled right after construction, before the instance reaches the caller.
    memberInjector.inject(sCApplyNowNativeActivity, toothpickRegistryTargetScope);
    return sCApplyNowNativeActivity;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
