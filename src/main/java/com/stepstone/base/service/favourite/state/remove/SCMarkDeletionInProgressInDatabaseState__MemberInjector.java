/*
 * Toothpick member injector that gives an SCMarkDeletionInProgressInDatabaseState its four
 * dependencies, each fetched from the scope by class and assigned directly.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkDeletionInProgressInDatabaseState__MemberInjector implements MemberInjector<SCMarkDeletionInProgressInDatabaseState> {
  @Override public void inject(SCMarkDeletionInProgressInDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    // Unlike MarkDeletionInProgressInDatabaseState__MemberInjector, this injector sets no
    // toastUtil, which matches the four @Inject fields the target declares.
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
