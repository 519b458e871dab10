/*
 * Toothpick factory for SCCommonOnScreenMessage. It resolves the enclosing ActivityScope from the
 * given scope, reads the Activity and the notification utility there, and builds the message
 * object from them. The flags mark it as scoped and singleton, with no releasable or provides
 * annotations, so one instance is kept per activity scope.
 */
package com.stepstone.base.common.activity.notification;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.message.SCNotificationUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCommonOnScreenMessage__Factory implements Factory<SCCommonOnScreenMessage> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCommonOnScreenMessage createInstance(Scope scope) {
    // Lookups use the ActivityScope ancestor even when the call comes from a deeper scope.
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SCNotificationUtil notificationUtil = targetScope.getInstance(com.stepstone.base.util.message.SCNotificationUtil.class);
    return new SCCommonOnScreenMessage(activity, notificationUtil);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
