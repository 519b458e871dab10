/*
 * Builds a LegacyFetchListingAdapter for the Toothpick injector, taking its
 * FetchAndPersistListingUseCase from the scope passed to createInstance. With every annotation
 * flag false, this factory gives Toothpick no singleton, scope or releasable hint.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyFetchListingAdapter__Factory implements Factory<LegacyFetchListingAdapter> {
  @Override
  public LegacyFetchListingAdapter createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the use case is resolved in whatever scope the
    // adapter is requested from.
    FetchAndPersistListingUseCase fetchAndPersistListingUseCase = getTargetScope(scope).getInstance(FetchAndPersistListingUseCase.class);
    return new LegacyFetchListingAdapter(fetchAndPersistListingUseCase
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
