/*
 * Builds SCReadExternalStoragePermissionDeniedState instances for Toothpick: createInstance calls
 * the no-argument constructor and then runs the member injector against the scope it was given,
 * because getTargetScope returns its argument unchanged.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.state;

import toothpick.Scope;
import toothpick.Factory;
import toothpick.MemberInjector;

public final class SCReadExternalStoragePermissionDeniedState$$Factory implements Factory<SCReadExternalStoragePermissionDeniedState> {

  //init memberInjector
  private MemberInjector<SCReadExternalStoragePermissionDeniedState> memberInjector = new SCReadExternalStoragePermissionDeniedState$$MemberInjector();

  @Override
  public SCReadExternalStoragePermissionDeniedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCReadExternalStoragePermissionDeniedState target = new SCReadExternalStoragePermissionDeniedState();
    memberInjector.inject(target, targetScope);

    return target;
  }

  /**
   * Both annotation flags report false, so the class declares neither a scope nor a
   * singleton-in-scope annotation.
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
