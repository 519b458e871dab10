/*
 * Builds an SCListingFragmentPresenter for Toothpick by fetching its eighteen constructor
 * dependencies from the requesting scope and passing them in by position. The first dependency is
 * the SCFeatureSwitchPresenterStrategyFactory, whose feature switch decides how activity results
 * are handled. The remaining dependencies are mappers, tracking repositories, listing, save and
 * apply-status use cases, an on-screen message helper and an archive delegate. The caller's scope
 * is used as is, and neither scope nor singleton annotations are reported.
 */
package com.stepstone.base.screen.newlisting.presenter;

import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCFetchCachedListingUseCase;
import com.stepstone.base.domain.interactor.SCFetchListingUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingInDatabaseUseCase;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.ArchiveApplicationDelegate;
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStateProvider;
import com.stepstone.base.screen.newlisting.presenter.strategy.SCFeatureSwitchPresenterStrategyFactory;
import com.stepstone.base.util.firebaseperformance.SCListingContentLoadTrace;
import com.stepstone.base.core.repository.AppStepperEventTrackingRepository;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingFragmentPresenter__Factory implements Factory<SCListingFragmentPresenter> {
  @Override
  public SCListingFragmentPresenter createInstance(Scope scope) {
    // Every lookup below goes to this scope and, through it, to its parents.
    Scope targetScope = getTargetScope(scope);
    // Positional arguments must match the presenter constructor exactly. A new use case added to
    // the constructor must be added here in the same slot. A dependency missing from the scope
    // chain stops construction at that getInstance call.
    SCListingFragmentPresenter scListingFragmentPresenter = new SCListingFragmentPresenter(
        targetScope.getInstance(SCFeatureSwitchPresenterStrategyFactory.class),
        targetScope.getInstance(SCListingContentLoadTrace.class),
        targetScope.getInstance(PreferencesRepository.class),
        targetScope.getInstance(SCListingModelMapper.class),
        targetScope.getInstance(SCListingMapper.class),
        targetScope.getInstance(AppStepperStateProvider.class),
        targetScope.getInstance(AppStepperEventTrackingRepository.class),
        targetScope.getInstance(EventTrackingRepository.class),
        targetScope.getInstance(SCFetchCachedListingUseCase.class),
        targetScope.getInstance(SCFetchListingUseCase.class),
        targetScope.getInstance(SCUpdateListingInDatabaseUseCase.class),
        targetScope.getInstance(SCGetUpdatedSavedJobUseCase.class),
        targetScope.getInstance(SCSaveOfferUseCase.class),
        targetScope.getInstance(SCUnsaveOfferUseCase.class),
        targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class),
        targetScope.getInstance(SCActivityScoreActivityReportingUseCase.class),
        targetScope.getInstance(SCCommonOnScreenMessage.class),
        targetScope.getInstance(ArchiveApplicationDelegate.class)
        );
    return scListingFragmentPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false for both flags means Toothpick keeps no single presenter per scope for this
   * class.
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
