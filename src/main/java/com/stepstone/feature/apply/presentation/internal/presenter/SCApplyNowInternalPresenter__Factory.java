/*
 * Builds an SCApplyNowInternalPresenter by pulling its five constructor dependencies from the
 * given Toothpick scope: the update, mark-outdated, fetch-recommendations and remove-status use
 * cases, plus a date provider. The factory keeps no instance, so each createInstance call builds a
 * new presenter.
 */
package com.stepstone.feature.apply.presentation.internal.presenter;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowInternalPresenter__Factory implements Factory<SCApplyNowInternalPresenter> {
  @Override
  public SCApplyNowInternalPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order must match the presenter's constructor: update status, mark outdated, fetch
    // recommendations, remove status, then the date provider.
    SCApplyNowInternalPresenter instance = new SCApplyNowInternalPresenter(targetScope.getInstance(SCUpdateListingApplyStatusUseCase.class), targetScope.getInstance(SCMarkListingAsOutdatedUseCase.class), targetScope.getInstance(SCFetchAndStoreListingRecommendationsUseCase.class), targetScope.getInstance(SCRemoveListingApplyStatusUseCase.class), targetScope.getInstance(SCDateProvider.class));
    return instance;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
