/*
 * Fills the injected fields of a HarmonisedCreateFavouriteInDatabaseState from a Toothpick scope.
 * Each dependency is fetched by class with scope.getInstance and assigned straight to the field,
 * so the target's fields need package-level access rather than private. The factory in this
 * package calls inject right after it constructs the state.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.message.SCToastUtil;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HarmonisedCreateFavouriteInDatabaseState__MemberInjector implements MemberInjector<HarmonisedCreateFavouriteInDatabaseState> {

    @Override
    public void inject(HarmonisedCreateFavouriteInDatabaseState target, Scope scope) {
        // Fields are assigned in sequence, so a lookup that throws leaves every later field null.
        target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
        target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
        target.favouriteFactory = scope.getInstance(SCFavouriteFactory.class);
        target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
        target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
        target.toastUtil = scope.getInstance(SCToastUtil.class);
    }
}
