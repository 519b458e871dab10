/*
 * Toothpick factory that builds a new SCCountrySettingsPresenter on every call. It resolves the
 * sixteen constructor dependencies one by one and passes them in the constructor's parameter
 * order. The local names, such as alertPausedUseCase and loginEventUseCase, differ from some
 * constructor parameter names; only position and type matter. getTargetScope returns the given
 * scope and both annotation flags are false, so Toothpick does not cache the presenter.
 */
package com.stepstone.base.presentation.settings.presenter;

import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.core.service.BackgroundNotificationService;
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToPausedUseCase;
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToUnpausedUseCase;
import com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCReconfigureTrackersUseCase;
import com.stepstone.base.domain.interactor.SCRemoveFavouritesAndLogoutUseCase;
import com.stepstone.base.domain.interactor.SCScheduleExpiringFavouritesOfferNotificationsUseCase;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountrySettingsPresenter__Factory implements Factory<SCCountrySettingsPresenter> {
  @Override
  public SCCountrySettingsPresenter createInstance(Scope scope) {
    // Every dependency is requested from this one target scope, the scope the caller asked with. A
    // dependency that is itself scoped, such as a @Singleton class, is still created in its own
    // target scope and shared from there.
    Scope targetScope = getTargetScope(scope);
    {
      PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
      SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
      SCExpiringOfferTaskScheduler expiringOfferTaskScheduler = targetScope.getInstance(SCExpiringOfferTaskScheduler.class);
      PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
      EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
      SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
      ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
      SCGoogleApiAvailability googleApiAvailability = targetScope.getInstance(SCGoogleApiAvailability.class);
      BackgroundNotificationService backgroundNotificationService = targetScope.getInstance(BackgroundNotificationService.class);
      // Lookup is by class alone, which works because each of the sixteen dependencies has a
      // distinct type. Two parameters of the same type could not be told apart here.
      SCListenForAlertPausedEventUseCase alertPausedUseCase = targetScope.getInstance(SCListenForAlertPausedEventUseCase.class);
      SCListenForLoginEventUseCase loginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
      SCChangeAlertStatusToPausedUseCase changeAlertStatusToPausedUseCase = targetScope.getInstance(SCChangeAlertStatusToPausedUseCase.class);
      SCChangeAlertStatusToUnpausedUseCase changeAlertStatusToUnpausedUseCase = targetScope.getInstance(SCChangeAlertStatusToUnpausedUseCase.class);
      SCRemoveFavouritesAndLogoutUseCase removeFavouritesAndLogoutUseCase = targetScope.getInstance(SCRemoveFavouritesAndLogoutUseCase.class);
      SCScheduleExpiringFavouritesOfferNotificationsUseCase scheduleExpiringFavouritesOfferNotificationsUseCase = targetScope.getInstance(SCScheduleExpiringFavouritesOfferNotificationsUseCase.class);
      SCReconfigureTrackersUseCase reconfigureTrackersUseCase = targetScope.getInstance(SCReconfigureTrackersUseCase.class);
      // Arguments must follow the constructor's parameter order, and a mismatch between differing
      // types fails to compile. The order of the getInstance calls above only decides the order in
      // which the dependencies are obtained.
      return new SCCountrySettingsPresenter(pageViewTrackingRepository, sessionUtil, expiringOfferTaskScheduler, preferencesRepository, eventTrackingRepository, localeUtil, configRepository, googleApiAvailability, backgroundNotificationService, alertPausedUseCase, loginEventUseCase, changeAlertStatusToPausedUseCase, changeAlertStatusToUnpausedUseCase, removeFavouritesAndLogoutUseCase, scheduleExpiringFavouritesOfferNotificationsUseCase, reconfigureTrackersUseCase);
    }
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * With no scope annotation, each injection gets a new presenter, so pendingCountryCode and the
   * chain's subscriptions belong to that one instance.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
