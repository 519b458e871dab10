/*
 * Supplies SCRegistrationIntentFactory to toothpick through its no-argument constructor, with no
 * injected members. It declares a scope annotation and no singleton-in-scope annotation, and takes
 * its target scope from the given scope's b().
 */
package com.stepstone.base.common.intentfactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRegistrationIntentFactory$$Factory implements Factory<SCRegistrationIntentFactory> {
  
  @Override public SCRegistrationIntentFactory createInstance(Scope scope) {
    SCRegistrationIntentFactory scRegistrationIntentFactory = new SCRegistrationIntentFactory();
    return scRegistrationIntentFactory;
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
