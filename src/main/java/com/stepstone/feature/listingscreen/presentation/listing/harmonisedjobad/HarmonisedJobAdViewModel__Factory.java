package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad;

import com.stepstone.apply.usecase.ApplyFlowUseCase;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;

import domain.AuthenticationDependency;

import services.HarmonisedJobAdDependency;
import background.FeatureResolver;

import listing.ListingDataDependency;
import listing.ListingEventDependency;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a HarmonisedJobAdViewModel by pulling each of its seventeen constructor arguments from
 * the given scope. Because every flag below is false, each call yields a fresh view model rather
 * than a shared one.
 */
public final class HarmonisedJobAdViewModel__Factory implements Factory<HarmonisedJobAdViewModel> {
  @Override
  public HarmonisedJobAdViewModel createInstance(Scope scope) {
    // Resolution happens in the caller's scope, so bindings declared in that scope or its parents
    // are the ones used.
    Scope targetScope = getTargetScope(scope);
    SCApplicationInitializerProxy applicationInitializerProxy = targetScope.getInstance(SCApplicationInitializerProxy.class);
    MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(MarkListingAsSeenUseCase.class);
    UserEventEmitListingSavedUseCase userEventEmitListingSavedUseCase = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    ShouldShowAppRatingPromptUseCase shouldShowAppRatingPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    SCCheckAlertValidityUseCase checkAlertValidityUseCase = targetScope.getInstance(SCCheckAlertValidityUseCase.class);
    SCResetNewOffersCountForAlertUseCase resetNewOffersCountForAlertUseCase = targetScope.getInstance(SCResetNewOffersCountForAlertUseCase.class);
    SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    TranslateListingIdUseCase translateListingIdUseCase = targetScope.getInstance(TranslateListingIdUseCase.class);
    ApplyFlowUseCase applyFlowUseCase = targetScope.getInstance(ApplyFlowUseCase.class);
    AuthenticationDependency authenticationDependency = targetScope.getInstance(AuthenticationDependency.class);
    ListingDataDependency listingDataDependency = targetScope.getInstance(ListingDataDependency.class);
    ListingEventDependency listingEventDependency = targetScope.getInstance(ListingEventDependency.class);
    HarmonisedJobAdDependency harmonisedJobAdDependency = targetScope.getInstance(HarmonisedJobAdDependency.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    links.JobLinkResolver jobLinkResolver = targetScope.getInstance(links.JobLinkResolver.class);
    // Arguments are positional and must match the constructor's parameter order. Adding a
    // parameter there means adding a matching lookup above.
    return new HarmonisedJobAdViewModel(applicationInitializerProxy, markListingAsSeenUseCase, userEventEmitListingSavedUseCase, shouldShowAppRatingPromptUseCase, checkAlertValidityUseCase, resetNewOffersCountForAlertUseCase, listenForLoginEventUseCase, translateListingIdUseCase, applyFlowUseCase, authenticationDependency, listingDataDependency, listingEventDependency, harmonisedJobAdDependency, localeUtil, sessionUtil, featureResolver, jobLinkResolver);
  }
  /**
   * Returning the argument unchanged keeps the instance tied to whichever scope requested it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * With all five flags false, the injector neither caches the result nor ties it to a named
   * scope.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
