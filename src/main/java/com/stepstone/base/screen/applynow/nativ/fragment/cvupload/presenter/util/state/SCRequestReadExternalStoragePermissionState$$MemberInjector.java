/*
 * Fills both injected fields of SCRequestReadExternalStoragePermissionState from a Toothpick
 * scope: the permission utility that issues the request, and the event bus provider used to
 * receive its result.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.state;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.util.SCRequestPermissionUtil;

import toothpick.Scope;
import toothpick.MemberInjector;

public final class SCRequestReadExternalStoragePermissionState$$MemberInjector implements MemberInjector<SCRequestReadExternalStoragePermissionState> {

  @Override
  public void inject(SCRequestReadExternalStoragePermissionState target, Scope scope) {
    target.permissionUtil = scope.getInstance(SCRequestPermissionUtil.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }

}
