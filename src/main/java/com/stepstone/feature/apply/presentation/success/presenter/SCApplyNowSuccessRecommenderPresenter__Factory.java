/*
 * Creates SCApplyNowSuccessRecommenderPresenter for Toothpick. It fetches seven collaborators from
 * the requesting scope and passes them to the constructor: reading persisted offer info, saving
 * and unsaving offers, listening for saved-job changes, refreshed apply status, event tracking and
 * application archiving. The scope is used as given and neither annotation flag is set, so the
 * presenter is not pinned to a scope.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase;
import com.stepstone.base.domain.interactor.SCSavedJobFromListChangedListenerUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase;
import com.stepstone.base.presentation.ArchiveApplicationDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderPresenter__Factory implements Factory<SCApplyNowSuccessRecommenderPresenter> {
  @Override
  public SCApplyNowSuccessRecommenderPresenter createInstance(Scope scope) {
    // The lookups happen in constructor-argument order, and the presenter can only be built if
    // every getInstance call resolves in this scope.
    scope = getTargetScope(scope);
     SCGetPersistedInfoForOffersUseCase getInfoForOffersUseCase = scope.getInstance(SCGetPersistedInfoForOffersUseCase.class);

     SCUnsaveOfferUseCase unsaveOfferUseCase = scope.getInstance(SCUnsaveOfferUseCase.class);

     SCSaveOfferUseCase saveOfferUseCase = scope.getInstance(SCSaveOfferUseCase.class);

     SCSavedJobFromListChangedListenerUseCase savedJobFromListChangedListenerUseCase = scope.getInstance(SCSavedJobFromListChangedListenerUseCase.class);

     SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = scope.getInstance(SCGetUpdatedApplyStatusUseCase.class);

     EventTrackingRepository eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);

     ArchiveApplicationDelegate archiveApplicationDelegate = scope.getInstance(ArchiveApplicationDelegate.class);

     // The constructor takes the same sequence in which the locals were fetched, starting with the
     // get-info use case and ending with the archive delegate. Swapping the two offer use cases
     // would go unnoticed only if their types matched, and here they do not.
     return new SCApplyNowSuccessRecommenderPresenter(getInfoForOffersUseCase, unsaveOfferUseCase, saveOfferUseCase, savedJobFromListChangedListenerUseCase, getUpdatedApplyStatusUseCase, eventTrackingRepository, archiveApplicationDelegate);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
