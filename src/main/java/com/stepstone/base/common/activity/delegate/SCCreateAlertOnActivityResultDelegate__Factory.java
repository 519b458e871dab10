/*
 * Builds the alert delegate for Toothpick. It resolves the Activity and SCNotificationUtil from
 * the nearest parent scope annotated with ApplyNowScope, not from the requesting scope, and passes
 * both to the constructor.
 */
package com.stepstone.base.common.activity.delegate;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ApplyNowScope;
import com.stepstone.base.util.message.SCNotificationUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateAlertOnActivityResultDelegate__Factory implements Factory<SCCreateAlertOnActivityResultDelegate> {
  @Override
  public SCCreateAlertOnActivityResultDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SCNotificationUtil notificationUtil = targetScope.getInstance(SCNotificationUtil.class);
    return new SCCreateAlertOnActivityResultDelegate(activity, notificationUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups go to the ApplyNowScope ancestor, so the Activity injected is the one bound in that
    // scope.
    return scope.getParentScope(ApplyNowScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports true because the class carries the ApplyNowScope annotation.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
