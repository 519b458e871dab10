/*
 * Supplies GetSearchOffersInteractor to Toothpick by fetching its single JobSearchSource
 * dependency from the requesting scope and wrapping it in a new instance. No scope or singleton
 * flag is set, so every injection gets its own interactor, while whether the JobSearchSource is
 * shared depends on how that type is bound.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSearchOffersInteractor__Factory implements Factory<com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.joblist.JobSearchSource param1 = targetScope.getInstance(app.joblist.JobSearchSource.class);
    return new com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor(param1);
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
