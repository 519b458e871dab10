/*
 * Wires a HarmonizedRequestFetchFavouritesState from a Toothpick scope with seven dependencies:
 * the six shared with the create-favourites injectors in this package, plus a
 * PreferencesRepository. Each is looked up by class and assigned directly to a package-visible
 * field.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import app.repository.PreferencesRepository;

import schedulers.UiSchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HarmonizedRequestFetchFavouritesState__MemberInjector implements MemberInjector<HarmonizedRequestFetchFavouritesState> {

    @Override
    public void inject(HarmonizedRequestFetchFavouritesState target, Scope scope) {
        target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
        target.requestFactory = scope.getInstance(SCRequestFactory.class);
        target.uiSchedulersTransformer = scope.getInstance(UiSchedulersTransformer.class);
        target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
        target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
        target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
        // This is the one dependency the create injectors lack, and because it is set last, it is
        // left unset if any earlier lookup throws.
        target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    }
}
