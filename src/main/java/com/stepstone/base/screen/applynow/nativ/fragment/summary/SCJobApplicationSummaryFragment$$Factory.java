/*
 * Creates SCJobApplicationSummaryFragment instances for Toothpick by calling the no-argument
 * constructor and injecting members with the scope passed in, unchanged.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.summary;

import toothpick.Scope;
import toothpick.Factory;
import toothpick.MemberInjector;

public final class SCJobApplicationSummaryFragment$$Factory implements Factory<SCJobApplicationSummaryFragment> {

  //init memberInjector
  private MemberInjector<SCJobApplicationSummaryFragment> memberInjector = new SCJobApplicationSummaryFragment$$MemberInjector();

  @Override
  public SCJobApplicationSummaryFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCJobApplicationSummaryFragment target = new SCJobApplicationSummaryFragment();
    memberInjector.inject(target, targetScope);

    return target;
  }

  /**
   * Both flags return false, so the fragment declares no scope or singleton-in-scope annotation
   * for the factory to apply.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
