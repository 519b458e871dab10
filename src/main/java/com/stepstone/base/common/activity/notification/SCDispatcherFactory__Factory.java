/*
 * Toothpick factory that creates SCDispatcherFactory from an SCCommonOnScreenMessage taken from
 * the nearest ActivityScope scope. SCCommonOnScreenMessage is itself made by an activity-scoped
 * singleton factory. Both objects therefore live as long as the same activity scope, and the
 * dispatcher factory receives that scope's single message instance.
 */
package com.stepstone.base.common.activity.notification;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDispatcherFactory__Factory implements Factory<SCDispatcherFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDispatcherFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCommonOnScreenMessage commonOnScreenMessage = targetScope.getInstance(com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage.class);
    return new SCDispatcherFactory(commonOnScreenMessage);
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
    // Finds the scope in the parent chain that carries the ActivityScope annotation.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
