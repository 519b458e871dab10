/*
 * Lets Toothpick build SaveFavouriteJobAdUseCase from a single FavouritesRepository looked up in
 * the requesting scope; every flag method returns false, so nothing is cached.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveFavouriteJobAdUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SaveFavouriteJobAdUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SaveFavouriteJobAdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike most other use cases here, this one requests no executor, Rx factory or tracker
    // manager; the repository is the constructor's only argument.
    return new com.stepstone.base.domain.interactor.SaveFavouriteJobAdUseCase(
        targetScope.getInstance(app.repository.FavouritesRepository.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
