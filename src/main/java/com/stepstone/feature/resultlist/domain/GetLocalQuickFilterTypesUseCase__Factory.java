/*
 * Supplies a GetLocalQuickFilterTypesUseCase by fetching an SCFileRepository and a Gson instance
 * from the given scope and handing both to its constructor. It takes no thread executor or
 * tracker, only these two.
 */
package com.stepstone.feature.resultlist.domain;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLocalQuickFilterTypesUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.GetLocalQuickFilterTypesUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.GetLocalQuickFilterTypesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCFileRepository fileRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCFileRepository.class);
    Gson gson = targetScope.getInstance(Gson.class);
    return new com.stepstone.feature.resultlist.domain.GetLocalQuickFilterTypesUseCase(fileRepository, gson
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags return false, so Toothpick treats the use case as unscoped and calls
   * createInstance again on each resolution; two injections get two instances.
   */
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
