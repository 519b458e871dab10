/*
 * Builds SCEditCoverLetterActivity instances for Toothpick: each createInstance call makes a new
 * activity and fills its injected fields from the scope it was given, with no scope binding and no
 * singleton flag reported.
 */
package com.stepstone.feature.apply.presentation.nativ.coverletter.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEditCoverLetterActivity__Factory implements Factory<SCEditCoverLetterActivity> {

  private MemberInjector memberInjector;

  /**
   * One member injector is made here and reused for every activity this factory creates.
   */
  public SCEditCoverLetterActivity__Factory() {
    memberInjector = new SCEditCoverLetterActivity__MemberInjector();
  }

  public SCEditCoverLetterActivity createInstance(Scope scope) {
    Scope toothpickRegistryTargetScope = getTargetScope(scope);
    SCEditCoverLetterActivity sCEditCoverLetterActivity = new SCEditCoverLetterActivity();
    memberInjector.inject(sCEditCoverLetterActivity, toothpickRegistryTargetScope);
    return sCEditCoverLetterActivity;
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
