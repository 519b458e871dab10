/*
 * Toothpick factory that builds SCCommonBroadcastDispatcher. createInstance first moves to the
 * nearest scope carrying ActivityScope. It takes the activity, the Android objects factory and the
 * dispatcher factory from that scope and passes them to the constructor. The flags mark the class
 * as scoped and singleton, so one instance is kept per activity scope.
 */
package com.stepstone.base.common.activity.notification;

import android.app.Activity;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCommonBroadcastDispatcher__Factory implements Factory<SCCommonBroadcastDispatcher> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCommonBroadcastDispatcher createInstance(Scope scope) {
    // Dependencies come from the activity scope, not the scope passed in, so a call from a deeper
    // child scope still gets activity-level objects.
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SCAndroidObjectsFactory androidObjectsFactory = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCDispatcherFactory dispatcherFactory = targetScope.getInstance(com.stepstone.base.common.activity.notification.SCDispatcherFactory.class);
    return new SCCommonBroadcastDispatcher(activity, androidObjectsFactory, dispatcherFactory);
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
