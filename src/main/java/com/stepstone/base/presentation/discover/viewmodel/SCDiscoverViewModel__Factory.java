/*
 * Tells Toothpick how to build SCDiscoverViewModel. createInstance resolves fifteen dependencies
 * from the requesting scope: ten use cases, three repositories, the session utility and the
 * archive-application delegate. It then passes them to the constructor positionally, in the order
 * they are looked up. getTargetScope leaves the scope unchanged, and the class reports neither a
 * scope annotation nor a singleton annotation.
 */
package com.stepstone.base.presentation.discover.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverViewModel__Factory implements Factory<com.stepstone.base.presentation.discover.viewmodel.SCDiscoverViewModel> {
  @Override
  public com.stepstone.base.presentation.discover.viewmodel.SCDiscoverViewModel createInstance(Scope scope) {
    // All lookups go through the scope returned by getTargetScope, which here is the caller's own
    // scope. Every one of the fifteen types must be resolvable from it.
    Scope toothpick_injectables_scope = getTargetScope(scope);
    // Each getInstance result is cast to the class it was requested with. The first-page and
    // next-page fetch-and-store use cases are separate types, so each needs its own binding.
    com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase fetchAndStoreDiscoverFirstPageUserRecommendationsUseCase = (com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase.class);
    com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase fetchAndStoreDiscoverNextPageUserRecommendationsUseCase = (com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase.class);
    com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase unsaveOfferUseCase = (com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase.class);
    com.stepstone.base.domain.interactor.SCSaveOfferUseCase saveOfferUseCase = (com.stepstone.base.domain.interactor.SCSaveOfferUseCase) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.interactor.SCSaveOfferUseCase.class);
    com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase getPersistedInfoForOffersUseCase = (com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase listenForLoginEventUseCase = (com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    // The local name offerUpdateUseCase holds an SCGetUpdatedJobsIdsUseCase; it is still passed as
    // the seventh constructor argument.
    com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase offerUpdateUseCase = (com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase.class);
    com.stepstone.base.domain.interactor.SCReloadJobsUseCase reloadJobsUseCase = (com.stepstone.base.domain.interactor.SCReloadJobsUseCase) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.interactor.SCReloadJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase updatedSavedJobUseCase = (com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase updatedApplyStatusUseCase = (com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class);
    // The three repositories follow the ten use cases. RemoteConfigPreferencesRepository is the
    // same type that SCAbstractDiscoverViewModel__Factory resolves.
    com.stepstone.base.domain.repository.RecommendationsLocalRepository recommendationsLocalRepository = (com.stepstone.base.domain.repository.RecommendationsLocalRepository) toothpick_injectables_scope.getInstance(com.stepstone.base.domain.repository.RecommendationsLocalRepository.class);
    app.repository.RemoteConfigPreferencesRepository remoteConfigPreferencesRepository = (app.repository.RemoteConfigPreferencesRepository) toothpick_injectables_scope.getInstance(app.repository.RemoteConfigPreferencesRepository.class);
    app.repository.EventTrackingRepository eventTrackingRepository = (app.repository.EventTrackingRepository) toothpick_injectables_scope.getInstance(app.repository.EventTrackingRepository.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = (com.stepstone.base.util.SCSessionUtil) toothpick_injectables_scope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.presentation.ArchiveApplicationDelegate archiveApplicationDelegate = (com.stepstone.base.presentation.ArchiveApplicationDelegate) toothpick_injectables_scope.getInstance(com.stepstone.base.presentation.ArchiveApplicationDelegate.class);
    // Arguments are positional: use cases first, then the repositories, then the session utility
    // and the delegate. Reordering these local variables without reordering the call would hand
    // the constructor the wrong objects wherever types happen to match.
    com.stepstone.base.presentation.discover.viewmodel.SCDiscoverViewModel target = new com.stepstone.base.presentation.discover.viewmodel.SCDiscoverViewModel(fetchAndStoreDiscoverFirstPageUserRecommendationsUseCase, fetchAndStoreDiscoverNextPageUserRecommendationsUseCase, unsaveOfferUseCase, saveOfferUseCase, getPersistedInfoForOffersUseCase, listenForLoginEventUseCase, offerUpdateUseCase, reloadJobsUseCase, updatedSavedJobUseCase, updatedApplyStatusUseCase, recommendationsLocalRepository, remoteConfigPreferencesRepository, eventTrackingRepository, sessionUtil, archiveApplicationDelegate);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as it is, because the class carries no scope annotation.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Together with hasScopeAnnotation, this tells Toothpick that no annotation ties the view
    // model to a scope or makes it a singleton.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
