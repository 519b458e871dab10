/*
 * Connects a GetRemoteQuickFilterTypesUseCase to a QuickFiltersConfigProvider and a Gson instance,
 * both fetched from the scope passed to createInstance. The provider comes from the presentation
 * package while the use case sits in domain, so this factory is where that cross-package
 * dependency is supplied.
 */
package com.stepstone.feature.resultlist.domain;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRemoteQuickFilterTypesUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.GetRemoteQuickFilterTypesUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.GetRemoteQuickFilterTypesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider quickFiltersConfigProvider = targetScope.getInstance(com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider.class);
    Gson gson = targetScope.getInstance(Gson.class);
    return new com.stepstone.feature.resultlist.domain.GetRemoteQuickFilterTypesUseCase(quickFiltersConfigProvider, gson
    );
  }

  /**
   * Returning the given scope unchanged means the provider is taken from the scope the request
   * came from, or from one of its parents.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
