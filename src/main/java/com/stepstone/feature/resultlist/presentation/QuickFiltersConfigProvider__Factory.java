/*
 * Supplies QuickFiltersConfigProvider to Toothpick by resolving a FeatureResolver and a
 * FlagsProvider from the requesting scope and passing them to the constructor. Every flag is false
 * and the target scope is the caller's, so a new provider is built per request;
 * FiltersButtonViewModel__Factory requests this type, so each view model built that way gets its
 * own provider unless the scope binds one.
 */
package com.stepstone.feature.resultlist.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class QuickFiltersConfigProvider__Factory implements Factory<com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    background.FeatureResolver param1 = targetScope.getInstance(background.FeatureResolver.class);
    app.repository.FlagsProvider param2 = targetScope.getInstance(app.repository.FlagsProvider.class);
    return new com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
