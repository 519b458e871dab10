/*
 * Toothpick member injector that assigns the five @Inject fields of SCMergeFavouritesState from a
 * Scope.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMergeFavouritesState__MemberInjector implements MemberInjector<SCMergeFavouritesState> {
  /**
   * Each assignment asks the scope for an instance of the field's declared type. The order carries
   * no dependency, because none of these fields is read here.
   */
  @Override public void inject(SCMergeFavouritesState target, Scope scope) {
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.favouriteFactory = scope.getInstance(SCFavouriteFactory.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
