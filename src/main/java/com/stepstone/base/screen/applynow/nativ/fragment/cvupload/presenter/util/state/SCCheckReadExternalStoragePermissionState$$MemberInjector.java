/*
 * Fills the permissionChecker field of an SCCheckReadExternalStoragePermissionState from a
 * Toothpick scope, and its enter method relies on that field before it checks the storage
 * permission.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.state;

import com.stepstone.base.core.common.os.SCPermissionChecker;

import toothpick.Scope;
import toothpick.MemberInjector;

public final class SCCheckReadExternalStoragePermissionState$$MemberInjector implements MemberInjector<SCCheckReadExternalStoragePermissionState> {

  @Override
  public void inject(SCCheckReadExternalStoragePermissionState target, Scope scope) {
    target.permissionChecker = scope.getInstance(SCPermissionChecker.class);
  }

}
