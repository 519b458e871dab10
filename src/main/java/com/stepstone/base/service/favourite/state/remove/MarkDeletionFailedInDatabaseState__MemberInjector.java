/*
 * Toothpick member injector that fills the three injectable fields of a
 * MarkDeletionFailedInDatabaseState, each resolved from the given scope by its class.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.message.SCToastUtil;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MarkDeletionFailedInDatabaseState__MemberInjector implements MemberInjector<MarkDeletionFailedInDatabaseState> {
  @Override public void inject(MarkDeletionFailedInDatabaseState target, Scope scope) {
    // Fields are written directly, so the target must keep them visible to this package, and any
    // values already held are overwritten.
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}
