/*
 * Builds an SCClickableLegalTextProvider for the Toothpick injector by resolving its four
 * constructor dependencies from the scope that asks for it. Every annotation flag is false, so
 * nothing is cached and each request yields a new instance.
 */
package com.stepstone.base.util.text;

import toothpick.Factory;
import toothpick.Scope;

public final class SCClickableLegalTextProvider__Factory implements Factory<com.stepstone.base.util.text.SCClickableLegalTextProvider> {
  @Override
  public SCClickableLegalTextProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are passed by position, so their order must match the constructor's parameters.
    // They come from the requesting scope, which can see bindings from itself and its parents.
    return new SCClickableLegalTextProvider(
        targetScope.getInstance(app.repository.PreferencesRepository.class),
        targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class),
        targetScope.getInstance(app.model.SupportedCountries.class),
        targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
