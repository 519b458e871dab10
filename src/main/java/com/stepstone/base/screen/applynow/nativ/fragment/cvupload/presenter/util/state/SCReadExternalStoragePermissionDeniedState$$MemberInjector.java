/*
 * Sets the permissionUtil field of a denied-state object from a Toothpick scope, and the state
 * uses that field to show its rationale message.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.state;

import com.stepstone.base.util.SCRequestPermissionUtil;

import toothpick.Scope;
import toothpick.MemberInjector;

public final class SCReadExternalStoragePermissionDeniedState$$MemberInjector implements MemberInjector<SCReadExternalStoragePermissionDeniedState> {

  @Override
  public void inject(SCReadExternalStoragePermissionDeniedState target, Scope scope) {
    target.permissionUtil = scope.getInstance(SCRequestPermissionUtil.class);
  }

}
