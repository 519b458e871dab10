/*
 * Toothpick member injector that fills the four @Inject fields of SCMarkFavouritesForSyncingState
 * from a Scope.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkFavouritesForSyncingState__MemberInjector implements MemberInjector<SCMarkFavouritesForSyncingState> {
  /**
   * Each field gets the scope's instance for its declared type. The target's fields are
   * package-private, and they can be assigned directly only because this class is in the same
   * package.
   */
  @Override public void inject(SCMarkFavouritesForSyncingState target, Scope scope) {
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
