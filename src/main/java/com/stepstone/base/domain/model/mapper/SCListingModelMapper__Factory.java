/*
 * Builds the listing model mapper from a preferences repository, a favourite factory and a
 * favourite mapper, all looked up in the root scope. The flags below report the class as scoped
 * and singleton, so Toothpick keeps one shared mapper in that root scope.
 */
package com.stepstone.base.domain.model.mapper;

import com.stepstone.base.data.mapper.FavouriteMapper;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingModelMapper__Factory implements Factory<SCListingModelMapper> {
  @Override
  public SCListingModelMapper createInstance(Scope scope) {
    // Resolving from the root rather than the asking scope means the dependencies and the cached
    // mapper come from application-wide bindings, whatever child scope triggered creation.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCFavouriteFactory scFavouriteFactory = targetScope.getInstance(SCFavouriteFactory.class);
    FavouriteMapper favouriteMapper = targetScope.getInstance(FavouriteMapper.class);
    return new SCListingModelMapper(preferencesRepository, scFavouriteFactory, favouriteMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
   * Together with the root target scope, these flags make Toothpick cache the first mapper it
   * creates and hand it to every later lookup.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
