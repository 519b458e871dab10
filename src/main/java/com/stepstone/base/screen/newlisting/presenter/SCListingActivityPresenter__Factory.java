/*
 * Builds an SCListingActivityPresenter for the Toothpick injector by resolving each of its
 * fourteen constructor dependencies from the requesting scope and passing them in by position. The
 * scope given to createInstance is used unchanged for every lookup. The two annotation flags
 * report that the presenter has neither a scope annotation nor a singleton-in-scope annotation, so
 * Toothpick does not tie it to one scope.
 */
package com.stepstone.base.screen.newlisting.presenter;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase;
import com.stepstone.base.domain.interactor.SCLoadFirstPageOfOffersUseCase;
import com.stepstone.base.domain.interactor.SCLoadNextPageOfOffersUseCase;
import com.stepstone.base.screen.newlisting.util.SCListingShareUtil;
import com.stepstone.base.screen.newlisting.util.SCSeenListingsManager;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.core.repository.AppIndexingRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.core.service.BackgroundNotificationService;
import com.stepstone.base.core.service.DeepLinkingService;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingActivityPresenter__Factory implements Factory<SCListingActivityPresenter> {
  @Override
  public SCListingActivityPresenter createInstance(Scope scope) {
    // Going through getTargetScope keeps the choice of lookup scope in one place; here it is the
    // caller's own scope, so dependencies come from that scope or its parents.
    Scope targetScope = getTargetScope(scope);
    // Arguments are positional and must follow the presenter constructor's parameter order, so
    // adding or reordering a constructor parameter needs the same change here. A type with no
    // binding anywhere in the scope chain makes its getInstance call fail before the presenter is
    // built.
    SCListingActivityPresenter scListingActivityPresenter = new SCListingActivityPresenter(
        targetScope.getInstance(BackgroundNotificationService.class),
        targetScope.getInstance(PageViewTrackingRepository.class),
        targetScope.getInstance(EventTrackingRepository.class),
        targetScope.getInstance(SCOfferListLoaderProxy.class),
        targetScope.getInstance(SCListingShareUtil.class),
        targetScope.getInstance(SCSeenListingsManager.class),
        targetScope.getInstance(AppIndexingRepository.class),
        targetScope.getInstance(SCActivityScoreActivityReportingUseCase.class),
        targetScope.getInstance(SCCheckAlertValidityUseCase.class),
        targetScope.getInstance(DeepLinkingService.class),
        targetScope.getInstance(SCLocaleUtil.class),
        targetScope.getInstance(SCApplicationInitializerProxy.class),
        targetScope.getInstance(SCLoadFirstPageOfOffersUseCase.class),
        targetScope.getInstance(SCLoadNextPageOfOffersUseCase.class)
        );
    return scListingActivityPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags being false is what makes Toothpick treat the presenter as unscoped and not a
   * singleton.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
