/*
 * Toothpick factory that builds SCReferrerExtractor in the nearest ActivityScope parent scope and
 * passes the Activity bound there to its constructor. The flag methods report a scope annotation,
 * and no singleton, releasable or provides annotations.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReferrerExtractor__Factory implements Factory<SCReferrerExtractor> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public SCReferrerExtractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity comes from the activity scope rather than the requesting scope, so the
    // extractor works with that scope's activity.
    Activity activity = targetScope.getInstance(Activity.class);
    return new SCReferrerExtractor(activity);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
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
