/*
 * Supplies SCUserApiFactory instances to the toothpick injector by calling its no-argument
 * constructor, with no members to inject. It declares a scope annotation but no singleton-in-scope
 * annotation, and takes its target scope from the given scope's b().
 */
package com.stepstone.base.api.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserApiFactory$$Factory implements Factory<SCUserApiFactory> {
  @Override public SCUserApiFactory createInstance(Scope scope) {
    SCUserApiFactory scUserApiFactory = new SCUserApiFactory();
    return scUserApiFactory;
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope.b();
  }
  @Override public boolean hasScopeAnnotation() {
    return true;
  }
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
