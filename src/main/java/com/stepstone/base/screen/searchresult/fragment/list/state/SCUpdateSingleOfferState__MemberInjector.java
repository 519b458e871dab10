/*
 * A Toothpick member injector that sets SCUpdateSingleOfferState's three injected fields from the
 * given scope by class lookup. SCUpdateSingleOfferState.attach calls it before it reads any of
 * them.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.util.rx.SchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateSingleOfferState__MemberInjector implements MemberInjector<SCUpdateSingleOfferState> {
  @Override
  public void inject(SCUpdateSingleOfferState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.schedulersTransformer = scope.getInstance(SchedulersTransformer.class);
  }
}
