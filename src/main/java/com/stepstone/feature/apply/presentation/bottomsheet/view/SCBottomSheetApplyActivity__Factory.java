/*
 * Creates SCBottomSheetApplyActivity through its no-argument constructor, then fills its injected
 * fields via the member injector using the given scope.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBottomSheetApplyActivity__Factory implements Factory<SCBottomSheetApplyActivity> {
  @Override
  public SCBottomSheetApplyActivity createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    SCBottomSheetApplyActivity activityComponent = new SCBottomSheetApplyActivity();
    memberInjector.inject(activityComponent, parentScope);
    return activityComponent;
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

  /**
   * One member injector is held per factory and reused across every createInstance call.
   */
  private MemberInjector<SCBottomSheetApplyActivity> memberInjector = new SCBottomSheetApplyActivity__MemberInjector();
}
