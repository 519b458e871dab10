/*
 * Creates a FirstVisitWelcomeViewModel for Toothpick from fourteen collaborators resolved in the
 * requesting scope. They cover session and preference state, feature flags, listing counts, magic
 * link sending, an events bus and flow state holder, account permission observation, smart lock
 * and social login delegates, personalized text and resources, analytics, and a login value
 * proposition experiment. Nothing is cached and no parent scope is targeted, so each call returns
 * a new view model wired to the bindings visible from the scope passed in.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl;
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.LoginValuePropositionExperiment;

import common.AccountPermissionStateObserver;
import common.AnalyticsTrackerFacade;
import app.repository.PreferencesRepository;

import featureflag.FeatureFlagRepository;

import flow.EventsBus;
import flow.FlowStateHolder;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FirstVisitWelcomeViewModel__Factory implements Factory<FirstVisitWelcomeViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public FirstVisitWelcomeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    FeatureFlagRepository featureFlagRepository = targetScope.getInstance(FeatureFlagRepository.class);
    SCGetListingCountUseCase listingCountUseCase = targetScope.getInstance(SCGetListingCountUseCase.class);
    SCSendMagicLinkUseCase sendLoginLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    EventsBus eventsBus = targetScope.getInstance(EventsBus.class);
    FlowStateHolder flowStateHolder = targetScope.getInstance(FlowStateHolder.class);
    AccountPermissionStateObserver accountPermissionStateObserver = targetScope.getInstance(AccountPermissionStateObserver.class);
    // The concrete SCSmartLockDelegateImpl and SCSocialLoginDelegateImpl classes are requested
    // rather than any abstraction, so the scope must supply these exact types.
    SCSmartLockDelegateImpl smartLockDelegate = targetScope.getInstance(SCSmartLockDelegateImpl.class);
    SCSocialLoginDelegateImpl socialLoginDelegate = targetScope.getInstance(SCSocialLoginDelegateImpl.class);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    AnalyticsTrackerFacade analyticsTrackerFacade = targetScope.getInstance(AnalyticsTrackerFacade.class);
    LoginValuePropositionExperiment loginValuePropositionExperiment = targetScope.getInstance(LoginValuePropositionExperiment.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    // The arguments follow the constructor's parameter order. The fourteen types are all distinct,
    // so a misplaced argument fails to compile.
    FirstVisitWelcomeViewModel firstVisitWelcomeViewModel = new FirstVisitWelcomeViewModel(sessionUtil, featureFlagRepository, listingCountUseCase, sendLoginLinkUseCase, eventsBus, flowStateHolder, accountPermissionStateObserver, smartLockDelegate, socialLoginDelegate, personalizedTextProvider, resourcesRepository, analyticsTrackerFacade, loginValuePropositionExperiment, preferencesRepository);
    return firstVisitWelcomeViewModel;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The incoming scope is returned, which leaves the view model's lifetime to the code that
    // requested it.
    return scope;
}
}
