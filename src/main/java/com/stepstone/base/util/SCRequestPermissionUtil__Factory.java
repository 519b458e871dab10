/*
 * Builds SCRequestPermissionUtil from the Activity, SCNotificationUtil, SCIntentUtil and
 * PreferencesRepository of the nearest ActivityScope scope, in that constructor order. The scope
 * and singleton flags are both true, so one instance is kept per activity scope and shared by
 * every injection inside it.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.message.SCNotificationUtil;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestPermissionUtil__Factory implements Factory<SCRequestPermissionUtil> {
  @Override @SuppressWarnings("unchecked")
  public SCRequestPermissionUtil createInstance(Scope scope) {
    // Every dependency comes from the activity scope, not the caller's scope, so bindings made
    // only in a narrower child scope are not seen.
    Scope targetScope = getTargetScope(scope);
    Activity param1 = targetScope.getInstance(Activity.class);
    SCNotificationUtil param2 = targetScope.getInstance(SCNotificationUtil.class);
    SCIntentUtil param3 = targetScope.getInstance(SCIntentUtil.class);
    PreferencesRepository param4 = targetScope.getInstance(PreferencesRepository.class);
    return new SCRequestPermissionUtil(param1, param2, param3, param4);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
