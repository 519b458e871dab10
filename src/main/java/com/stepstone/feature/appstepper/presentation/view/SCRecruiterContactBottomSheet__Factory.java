/*
 * createInstance builds the recruiter contact sheet with its no-argument constructor and then lets
 * the member injector assign its fields from the scope. getTargetScope returns the scope unchanged
 * and both annotation flags are false, so no instance is cached and every call gives a new sheet.
 */
package com.stepstone.feature.appstepper.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link SCRecruiterContactBottomSheet}.
 */
public final class SCRecruiterContactBottomSheet__Factory implements Factory<SCRecruiterContactBottomSheet> {
  private  MemberInjector<SCRecruiterContactBottomSheet> memberInjector = (MemberInjector<SCRecruiterContactBottomSheet>) new SCRecruiterContactBottomSheet__MemberInjector();
  
  @Override 
  public SCRecruiterContactBottomSheet createInstance(Scope scope) {
  	scope = getTargetScope(scope);
  	SCRecruiterContactBottomSheet sCRecruiterContactBottomSheet = new SCRecruiterContactBottomSheet();
    memberInjector.inject(sCRecruiterContactBottomSheet, scope);
    return sCRecruiterContactBottomSheet;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
  
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  
  @Override
  public Scope getTargetScope(Scope scope) { 
    return scope;
  }
}
