/*
 * Fills the remove-favourites state's three injected fields from a Toothpick scope, looking up
 * each instance by its class in that scope.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated class from Toothpick.
 * Do not modify!
 */
public final class SCRemoveFavouritesState$$MemberInjector implements MemberInjector<com.stepstone.base.screen.settings.fragment.country.state.SCRemoveFavouritesState> {

  @Override
  public void inject(com.stepstone.base.screen.settings.fragment.country.state.SCRemoveFavouritesState target, Scope scope) {
    // Each field is set from the scope that is passed in, and the state reads these fields only
    // after injection in attachToFragment. Until this runs, the state's repository and factories
    // stay null.
    target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
    target.favouritesServiceConnectorFactory = scope.getInstance(com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory.class);
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
