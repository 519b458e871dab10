/*
 * Builds SCUpdateUserProfileInNativeApplyActivity for Toothpick. It calls the no-argument
 * constructor and then fills the fields through the member injector, using the requesting scope as
 * is because no scope annotation is reported.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.updateuserprofile.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateUserProfileInNativeApplyActivity__Factory implements Factory<SCUpdateUserProfileInNativeApplyActivity> {
  /**
   * One injector is held per factory and reused for every instance this factory creates.
   */
  private MemberInjector<SCUpdateUserProfileInNativeApplyActivity> memberInjector = new SCUpdateUserProfileInNativeApplyActivity__MemberInjector();

  @Override
  public SCUpdateUserProfileInNativeApplyActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SCUpdateUserProfileInNativeApplyActivity instance = new SCUpdateUserProfileInNativeApplyActivity();
    // Injection runs after construction, so the activity's injected fields are still unset inside
    // its constructor.
    memberInjector.inject(instance, scope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
