/*
 * Builds a LegacyResultListTrackingRepository for Toothpick from three use cases. createInstance
 * first resolves the target scope, then fetches each use case from it and hands them to the
 * constructor in the order that constructor declares. Because the flags report both a scope
 * annotation and a singleton annotation, and the target is the root scope, the injector keeps one
 * shared instance for the whole scope tree.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.ResultListTrackingUseCase;
import com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase;
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LegacyResultListTrackingRepository__Factory implements Factory<LegacyResultListTrackingRepository> {
  @Override public LegacyResultListTrackingRepository createInstance(Scope scope) {
    // Lookups go through the root scope, so the shared instance is wired only from root-level
    // bindings, whichever child scope asked for it.
    Scope targetScope = getTargetScope(scope);
    SearchParamsUseCase searchParamsUseCase = targetScope.getInstance(SearchParamsUseCase.class);
    ResultListTrackingUseCase resultListTrackingUseCase = targetScope.getInstance(ResultListTrackingUseCase.class);
    SearchResultTrackingUseCase searchResultTrackingUseCase = targetScope.getInstance(SearchResultTrackingUseCase.class);
    return new LegacyResultListTrackingRepository(searchParamsUseCase, resultListTrackingUseCase, searchResultTrackingUseCase);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
