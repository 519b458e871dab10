/*
 * Builds SCViewUtil around the SCActivity bound in the nearest ActivityScope scope. The scope and
 * singleton flags are true, so each activity scope holds one shared SCViewUtil. That scope needs
 * an SCActivity binding, not just a plain Activity.
 */
package com.stepstone.base.util;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCViewUtil__Factory implements Factory<SCViewUtil> {
  @Override @SuppressWarnings("unchecked")
  public SCViewUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity param1 = targetScope.getInstance(SCActivity.class);
    return new SCViewUtil(param1);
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
