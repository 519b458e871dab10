/*
 * Builds SCCVUploadPermissionHandler from the Activity found in the nearest parent scope annotated
 * with ApplyNowScope. It reports that scope annotation so that Toothpick resolves the handler
 * there rather than in the requesting scope.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ApplyNowScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCVUploadPermissionHandler$$Factory implements Factory<SCCVUploadPermissionHandler> {
  @Override public SCCVUploadPermissionHandler createInstance(Scope scope) {
    Activity activity = getTargetScope(scope).getInstance(Activity.class);
    SCCVUploadPermissionHandler sCCVUploadPermissionHandler = new SCCVUploadPermissionHandler(activity);
    return sCCVUploadPermissionHandler;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ApplyNowScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
