/*
 * Builds SCCVUploadFragment instances for Toothpick by constructing the fragment with its
 * no-argument constructor and injecting its fields. getTargetScope returns the scope it was given,
 * unchanged, and both annotation checks report false.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCVUploadFragment$$Factory implements Factory<SCCVUploadFragment> {
  private MemberInjector<SCCVUploadFragment> memberInjector;

  public SCCVUploadFragment$$Factory() {
    super();
    memberInjector =
        new SCCVUploadFragment$$MemberInjector()
    ;
  }

  public SCCVUploadFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCVUploadFragment scCVUploadFragment = new SCCVUploadFragment();
    memberInjector.inject(scCVUploadFragment, targetScope);
    return scCVUploadFragment;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
