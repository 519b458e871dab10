/*
 * Builds SCNativeApplyEditCoverLetterPageView for Toothpick. It takes the Application from the
 * given scope and passes it to the constructor. No scope or singleton annotation is reported, so
 * each request gets a separate instance.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class SCNativeApplyEditCoverLetterPageView__Factory implements Factory<SCNativeApplyEditCoverLetterPageView> {
  @Override public SCNativeApplyEditCoverLetterPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param0 = targetScope.getInstance(Application.class);
    return new SCNativeApplyEditCoverLetterPageView(param0);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
