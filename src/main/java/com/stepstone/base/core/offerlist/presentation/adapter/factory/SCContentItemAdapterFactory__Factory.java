/*
 * Builds SCContentItemAdapterFactory for Toothpick from two presenter factories. Unlike the
 * unscoped factories, it reports both scope and singleton annotations, so Toothpick keeps one
 * instance per activity scope and reuses it.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCContentItemAdapterFactory__Factory implements Factory<SCContentItemAdapterFactory> {
  @Override
  public SCContentItemAdapterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCContentItemAdapterFactory(
        targetScope.getInstance(app.offerlist.OfferListPresenter.OfferListPresenterFactory.class),
        targetScope.getInstance(app.offerlist.OfferListIndexedPresenter.IndexedPresenterFactory.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Resolution moves up to the nearest parent scope marked with ActivityScope, so both the
   * dependencies and the cached instance live there, and requests from narrower child scopes share
   * the same instance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }
}
