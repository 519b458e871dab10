/*
 * Sets loadNextPageOfOffersUseCase on an SCLoadNextPageOfOffersState to the
 * SCLoadNextPageOfOffersUseCase found in the given Toothpick scope, cast to that type.
 */
package com.stepstone.base.screen.newlisting.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNextPageOfOffersState$$MemberInjector implements MemberInjector<SCLoadNextPageOfOffersState> {
  @Override public void inject(SCLoadNextPageOfOffersState target, Scope scope) {
    target.loadNextPageOfOffersUseCase = (com.stepstone.base.domain.interactor.SCLoadNextPageOfOffersUseCase) scope.c(com.stepstone.base.domain.interactor.SCLoadNextPageOfOffersUseCase.class);
  }
}
