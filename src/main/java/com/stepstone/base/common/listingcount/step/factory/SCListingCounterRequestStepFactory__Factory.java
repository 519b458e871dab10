/*
 * Toothpick factory for SCListingCounterRequestStepFactory. The class is marked singleton, so its
 * target scope is the root scope. createInstance calls the no-argument constructor, because the
 * class has no injected members.
 */
package com.stepstone.base.common.listingcount.step.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingCounterRequestStepFactory__Factory implements Factory<com.stepstone.base.common.listingcount.step.factory.SCListingCounterRequestStepFactory> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True tells Toothpick that the class carries a scope annotation. Toothpick then keeps the
    // created instance in the target scope instead of building a new one for each lookup.
    return true;
  }

  @Override
  public com.stepstone.base.common.listingcount.step.factory.SCListingCounterRequestStepFactory createInstance(Scope scope) {
    com.stepstone.base.common.listingcount.step.factory.SCListingCounterRequestStepFactory instance = null;
    
    instance = new com.stepstone.base.common.listingcount.step.factory.SCListingCounterRequestStepFactory();
    return instance;
  }

}
