/*
 * Takes SCFetchAndStoreUserRecommendationsUseCase from the Toothpick scope and writes it into the
 * state's public field; execute then calls it and cancel disposes it.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadUserRecommendationsState__MemberInjector implements MemberInjector<SCLoadUserRecommendationsState> {
  @Override public void inject(SCLoadUserRecommendationsState target, Scope scope) {
    target.fetchAndStoreUserRecommendationsUseCase = scope.getInstance(SCFetchAndStoreUserRecommendationsUseCase.class);
  }
}
