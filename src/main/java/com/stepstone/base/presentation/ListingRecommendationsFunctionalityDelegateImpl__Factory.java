/*
 * Builds a ListingRecommendationsFunctionalityDelegateImpl for Toothpick by asking the calling
 * scope for its four constructor dependencies. The target scope is the scope passed in, and every
 * flag method returns false. So the instance is not tied to any scope, and each request creates a
 * new one.
 */
package com.stepstone.base.presentation;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingRecommendationsFunctionalityDelegateImpl__Factory implements Factory<ListingRecommendationsFunctionalityDelegateImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ListingRecommendationsFunctionalityDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // Arguments are resolved left to right in the target scope, in the constructor's parameter
    // order. If the constructor's parameters change, this argument list must be changed to match.
    parentImpl = new ListingRecommendationsFunctionalityDelegateImpl(targetScope.getInstance(SCFetchListingRecommendationsUseCase.class), targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class), targetScope.getInstance(ListingRecommendationsDependency.class), targetScope.getInstance(SCResourcesRepository.class));
    return (ListingRecommendationsFunctionalityDelegateImpl) parentImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }
}
