/*
 * Builds SCApplyNowExternalPresenter for Toothpick. It fetches the listing use case and the page
 * view, event and non-fatal tracking repositories from the given scope and passes them to the
 * constructor.
 */
package com.stepstone.base.presentation.applynowexternal.presenter;

import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.repository.NonFatalEventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCGetListingFromDataBaseUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowExternalPresenter$$Factory implements Factory<SCApplyNowExternalPresenter> {
  @Override
  public SCApplyNowExternalPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SCGetListingFromDataBaseUseCase sCGetListingFromDataBaseUseCase = scope.getInstance(SCGetListingFromDataBaseUseCase.class);
    PageViewTrackingRepository pageViewTrackingRepository = scope.getInstance(PageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
    NonFatalEventTrackingRepository nonFatalEventTrackingRepository = scope.getInstance(NonFatalEventTrackingRepository.class);
    return new SCApplyNowExternalPresenter(sCGetListingFromDataBaseUseCase, pageViewTrackingRepository, eventTrackingRepository, nonFatalEventTrackingRepository);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * The presenter class carries no scope annotation, so this returns false. getTargetScope then
   * hands back the scope it was given instead of climbing to a parent, and the dependencies
   * resolve from wherever the injection was requested.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
