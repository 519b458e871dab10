/*
 * Fills the two injected fields of SCLoadFirstPageOfOffersState, offerListLoaderProxy and
 * loadFirstPageOfOffersUseCase, by looking each type up in the given Toothpick scope. The fields
 * have package access, so this class in the same package can assign them directly.
 */
package com.stepstone.base.screen.newlisting.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadFirstPageOfOffersState$$MemberInjector implements MemberInjector<SCLoadFirstPageOfOffersState> {
  @Override public void inject(SCLoadFirstPageOfOffersState target, Scope scope) {
    target.offerListLoaderProxy = (com.stepstone.base.common.content.SCOfferListLoaderProxy) scope.c(com.stepstone.base.common.content.SCOfferListLoaderProxy.class);
    target.loadFirstPageOfOffersUseCase = (com.stepstone.base.domain.interactor.SCLoadFirstPageOfOffersUseCase) scope.c(com.stepstone.base.domain.interactor.SCLoadFirstPageOfOffersUseCase.class);
  }
}
