/*
 * Creates SCStarViewUtil for Toothpick and binds it to the nearest enclosing scope annotated with
 * ActivityScope. Its injected fields are resolved from that scope rather than from the one asking.
 * The scope flag is set but the singleton flag is not, so each activity scope gets its own shared
 * instance.
 */
package com.stepstone.base.util.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCStarViewUtil__Factory implements Factory<com.stepstone.base.util.view.SCStarViewUtil> {
  private MemberInjector<com.stepstone.base.util.view.SCStarViewUtil> memberInjector = new com.stepstone.base.util.view.SCStarViewUtil__MemberInjector();

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }

  @Override public com.stepstone.base.util.view.SCStarViewUtil createInstance(Scope scope) {
    // The target scope is looked up again here so that injection uses the activity-level bindings,
    // even when the request comes from a deeper child scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.view.SCStarViewUtil instance = new com.stepstone.base.util.view.SCStarViewUtil();
    memberInjector.inject(instance, targetScope);
    return instance;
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
