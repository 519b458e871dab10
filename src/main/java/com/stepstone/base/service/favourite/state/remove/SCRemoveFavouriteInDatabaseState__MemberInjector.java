/*
 * Toothpick member injector for SCRemoveFavouriteInDatabaseState that resolves five dependencies
 * from the given scope by class and writes each one onto the target.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.message.SCToastUtil;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRemoveFavouriteInDatabaseState__MemberInjector implements MemberInjector<SCRemoveFavouriteInDatabaseState> {
  @Override public void inject(SCRemoveFavouriteInDatabaseState target, Scope scope) {
    // Assignment follows field order, so if a lookup throws, the fields after it stay as they
    // were.
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    // Setting toastUtil here means the target must declare that field with at least package
    // visibility for this class to compile.
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}
