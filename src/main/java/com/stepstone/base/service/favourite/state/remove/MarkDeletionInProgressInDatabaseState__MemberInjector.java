/*
 * Toothpick member injector that resolves five dependencies from the given scope by class and
 * writes them straight onto a MarkDeletionInProgressInDatabaseState.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.message.SCToastUtil;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MarkDeletionInProgressInDatabaseState__MemberInjector implements MemberInjector<MarkDeletionInProgressInDatabaseState> {
  /**
   * If any getInstance call throws, the assignments after it do not run and those fields keep
   * their earlier values.
   */
  @Override public void inject(MarkDeletionInProgressInDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    // toastUtil is the one field set here that the SC-prefixed variant's injector does not set.
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}
