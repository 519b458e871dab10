/*
 * Builds SCSingleSelectionDialogFragment instances for Toothpick: each createInstance call makes a
 * new fragment with the no-argument constructor and fills its injected fields through the member
 * injector in the resolved scope.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSingleSelectionDialogFragment__Factory
    implements Factory<SCSingleSelectionDialogFragment> {
  private MemberInjector<SCSingleSelectionDialogFragment> memberInjector =
      new SCSingleSelectionDialogFragment__MemberInjector();

  @Override
  public SCSingleSelectionDialogFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SCSingleSelectionDialogFragment scSingleSelectionDialogFragment = new SCSingleSelectionDialogFragment();
    memberInjector.inject(scSingleSelectionDialogFragment, scope);
    return scSingleSelectionDialogFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is reported, so the target scope is the one passed in, and each call
    // yields a fresh fragment rather than a scoped singleton.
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
