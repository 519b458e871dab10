/*
 * Assembles an SCSplashPresenter from fourteen collaborators: deep-link handling, the tracking,
 * config and preferences repositories, the splash-screen initialisation use case, personalised
 * text, the recent-search and first-recent-search use cases, two notification-scheduling use
 * cases, filter refreshing, feature resolution and session state. Toothpick calls createInstance
 * with the injecting scope, and getTargetScope leaves that scope as is. Every dependency is
 * resolved from it, and all flags are false, so each request yields a new, unscoped presenter.
 */
package com.stepstone.feature.splash.presentation.presenter;

import com.stepstone.base.domain.interactor.RefreshFiltersUseCase;
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase;
import com.stepstone.base.domain.interactor.ScheduleLoginNotificationUseCase;
import com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase;

import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;

import background.UriHelper;
import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSplashPresenter__Factory implements Factory<SCSplashPresenter> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public SCSplashPresenter createInstance(Scope scope) {
    // Because getTargetScope returns its argument, these lookups see whatever the caller's scope
    // and its parents bind, so the presenter can be injected wherever all fourteen types are
    // available.
    Scope targetScope = getTargetScope(scope);
    // Local names carry no meaning to Toothpick. What matters is that the arguments reach the
    // constructor in its parameter order, starting with this UriHelper.
    UriHelper deepLinkingService = targetScope.getInstance(UriHelper.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCInitApplicationOnSplashScreenUseCase initApplicationOnSplashScreenUseCase = targetScope.getInstance(SCInitApplicationOnSplashScreenUseCase.class);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCGetRecentSearchUseCase getRecentSearchUseCase = targetScope.getInstance(SCGetRecentSearchUseCase.class);
    UserEventEmitDeepLinkCidUseCase userEventEmitDeepLinkCidUseCase = targetScope.getInstance(UserEventEmitDeepLinkCidUseCase.class);
    ScheduleLoginNotificationUseCase scheduleLoginNotificationUseCase = targetScope.getInstance(ScheduleLoginNotificationUseCase.class);
    ScheduleOnboardingNotCompletedNotificationUseCase scheduleOnboardingNotCompletedNotificationUseCase = targetScope.getInstance(ScheduleOnboardingNotCompletedNotificationUseCase.class);
    SCCreateFirstRecentSearchInDatabaseUseCase createFirstRecentSearchInDatabaseUseCase = targetScope.getInstance(SCCreateFirstRecentSearchInDatabaseUseCase.class);
    RefreshFiltersUseCase refreshFiltersUseCase = targetScope.getInstance(RefreshFiltersUseCase.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    // All fourteen types differ, so passing the arguments out of order fails to compile rather
    // than silently swapping dependencies.
    return new SCSplashPresenter(deepLinkingService, eventTrackingRepository, configRepository, initApplicationOnSplashScreenUseCase, personalizedTextProvider, preferencesRepository, getRecentSearchUseCase, userEventEmitDeepLinkCidUseCase, scheduleLoginNotificationUseCase, scheduleOnboardingNotCompletedNotificationUseCase, createFirstRecentSearchInDatabaseUseCase, refreshFiltersUseCase, featureResolver, sessionUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With this false and hasScopeAnnotation also false, no instance is cached and every injection
    // gets a new presenter.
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
}
