/*
 * A Toothpick factory that resolves the Application from the given scope and builds a new
 * SCNativeApplySummaryPageView each time. It asks for no scope annotation and no singleton.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNativeApplySummaryPageView$$Factory implements Factory<SCNativeApplySummaryPageView> {
  @Override public SCNativeApplySummaryPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // Each call returns a separate instance, so the flags set on one view never reach another.
    return new SCNativeApplySummaryPageView(application);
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
