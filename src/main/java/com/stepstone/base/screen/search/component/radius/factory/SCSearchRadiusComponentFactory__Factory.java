/*
 * Builds SCSearchRadiusComponentFactory for Toothpick by taking a ConfigRepository from the root
 * scope and passing it to the constructor. The flag methods report both a scope annotation and a
 * singleton annotation. With getTargetScope returning the root, Toothpick treats the factory as a
 * singleton of the top of the scope tree.
 */
package com.stepstone.base.screen.search.component.radius.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSearchRadiusComponentFactory__Factory implements Factory<com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory createInstance(Scope scope) {
    // The lookup goes through the target scope, not the scope passed in. So the ConfigRepository
    // comes from the root even when the request starts in a child scope.
    Scope targetScope = getTargetScope(scope);
    app.repository.ConfigRepository configRepository = targetScope.getInstance(app.repository.ConfigRepository.class);
    com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory scSearchRadiusComponentFactory = new com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory(configRepository);
    return scSearchRadiusComponentFactory;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
