/*
 * Assembles AlertCreatedResultListenerImpl from haptic feedback, the Android Application, an
 * Android object factory and an AlertCreatedResultListener resolved from the same scope. The
 * instance is unscoped and rebuilt on each request.
 */
package com.stepstone.feature.alerts.presentation;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.HapticFeedback;

import alertslistener.AlertCreatedResultListener;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertCreatedResultListenerImpl__Factory implements Factory<AlertCreatedResultListenerImpl> {
  @Override
  public AlertCreatedResultListenerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    // The Application must be bound in this scope or one of its ancestors for the lookup to
    // succeed.
    Application application = targetScope.getInstance(Application.class);
    SCAndroidObjectsFactory scAndroidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    // mainResultListener is whatever the scope binds to the AlertCreatedResultListener type. This
    // factory does not choose which implementation is passed in.
    AlertCreatedResultListener mainResultListener = targetScope.getInstance(AlertCreatedResultListener.class);
    return new AlertCreatedResultListenerImpl(hapticFeedback, application, scAndroidObjectsFactory, mainResultListener);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
