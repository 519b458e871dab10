/*
 * A Toothpick factory that resolves the Application from the given scope and constructs a new
 * SCNativeApplyPreviewEvent on every call. It asks for no scope annotation and no singleton.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNativeApplyPreviewEvent$$Factory implements Factory<SCNativeApplyPreviewEvent> {
  @Override public SCNativeApplyPreviewEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // No member injector runs here, because the event has no injected fields.
    return new SCNativeApplyPreviewEvent(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
