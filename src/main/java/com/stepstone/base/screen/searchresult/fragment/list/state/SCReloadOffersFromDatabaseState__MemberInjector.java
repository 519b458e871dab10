/*
 * Fills the four dependencies that SCReloadOffersFromDatabaseState needs from a single Toothpick
 * scope: the preferences repository, the offer list loader proxy, the database helper and the
 * schedulers transformer. The order of assignment doesn't matter, because execute only uses them
 * after all four are set.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import app.repository.PreferencesRepository;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.util.rx.SchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReloadOffersFromDatabaseState__MemberInjector implements MemberInjector<SCReloadOffersFromDatabaseState> {
  @Override public void inject(SCReloadOffersFromDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.schedulersTransformer = scope.getInstance(SchedulersTransformer.class);
  }
}
