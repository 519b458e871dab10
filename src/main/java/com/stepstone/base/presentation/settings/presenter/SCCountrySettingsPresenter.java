/*
 * Runs a country change as a chain of asynchronous steps, each started by the event or completion
 * of the step before it. Alerts are paused first, and the first alert-paused event leads either to
 * a logout followed by a wait for a logged-out event, or straight to clearing the local session.
 * Both paths meet in applyPendingCountryChange, which saves the country, updates tracking and
 * language, unpauses alerts, schedules expiring-offer notifications, restarts background
 * notifications and asks the view to open its intent. The nested observers link these steps, and
 * pendingCountryCode is the state they share.
 */
package com.stepstone.base.presentation.settings.presenter;

import com.google.android.gms.common.ConnectionResult;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.core.repository.SmartLockRepository;
import com.stepstone.base.core.service.BackgroundNotificationService;
import com.stepstone.base.core.service.LoginEvents;
import com.stepstone.base.core.service.event.AlertPausedEvent;
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToPausedUseCase;
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToUnpausedUseCase;
import com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCReconfigureTrackersUseCase;
import com.stepstone.base.domain.interactor.SCRemoveFavouritesAndLogoutUseCase;
import com.stepstone.base.domain.interactor.SCScheduleExpiringFavouritesOfferNotificationsUseCase;
import usecase.CompletableUseCase;
import com.stepstone.base.domain.interactor.execution.FlowableUseCaseRunner;
import usecase.SyncUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.CountrySettingsPresenter;
import com.stepstone.base.presentation.contract.CountrySettingsView;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.language.Language;
import com.stepstone.base.util.rx.DefaultSubscriber;
import com.stepstone.base.util.rx.RxObserver;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

public final class SCCountrySettingsPresenter extends BasePresenter<CountrySettingsView> implements CountrySettingsPresenter {

    private final SCSessionUtil sessionUtil;

    private final PageViewTrackingRepository pageViewTrackingRepository;

    private final SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    private final PreferencesRepository preferencesRepository;

    private final EventTrackingRepository eventTrackingRepository;

    private final SCLocaleUtil localeUtil;

    private final ConfigRepository configRepository;

    private final SCGoogleApiAvailability googleApiAvailability;

    private final BackgroundNotificationService backgroundNotificationService;

    private final SCListenForAlertPausedEventUseCase alertPausedUseCase;
    private final SCListenForLoginEventUseCase loginEventUseCase;
    private final SCChangeAlertStatusToPausedUseCase changeAlertStatusToPausedUseCase;
    private final SCChangeAlertStatusToUnpausedUseCase changeAlertStatusToUnpausedUseCase;
    private final SCRemoveFavouritesAndLogoutUseCase removeFavouritesAndLogoutUseCase;
    private final SCScheduleExpiringFavouritesOfferNotificationsUseCase scheduleExpiringOffersUseCase;
    private final SCReconfigureTrackersUseCase reconfigureTrackersUseCase;

    /**
     * Written by confirmCountryChange and read by applyPendingCountryChange once the session steps
     * finish. Nothing in this class resets it, so it keeps the last confirmed code.
     */
    private String pendingCountryCode;

    @Inject
    public SCCountrySettingsPresenter(PageViewTrackingRepository pageViewTrackingRepository,
                                      SCSessionUtil sessionUtil,
                                      SCExpiringOfferTaskScheduler expiringOfferTaskScheduler,
                                      PreferencesRepository preferencesRepository,
                                      EventTrackingRepository eventTrackingRepository,
                                      SCLocaleUtil localeUtil,
                                      ConfigRepository configRepository,
                                      SCGoogleApiAvailability googleApiAvailability,
                                      BackgroundNotificationService backgroundNotificationService,
                                      SCListenForAlertPausedEventUseCase listenForAlertPausedEventUseCase,
                                      SCListenForLoginEventUseCase listenForLoginEventUseCase,
                                      SCChangeAlertStatusToPausedUseCase changeAlertStatusToPausedUseCase,
                                      SCChangeAlertStatusToUnpausedUseCase changeAlertStatusToUnpausedUseCase,
                                      SCRemoveFavouritesAndLogoutUseCase removeFavouritesAndLogoutUseCase,
                                      SCScheduleExpiringFavouritesOfferNotificationsUseCase scheduleExpiringFavouritesOfferNotificationsUseCase,
                                      SCReconfigureTrackersUseCase reconfigureTrackersUseCase) {
        super();

        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.sessionUtil = sessionUtil;
        this.expiringOfferTaskScheduler = expiringOfferTaskScheduler;
        this.preferencesRepository = preferencesRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.localeUtil = localeUtil;
        this.configRepository = configRepository;
        this.googleApiAvailability = googleApiAvailability;
        this.backgroundNotificationService = backgroundNotificationService;
        alertPausedUseCase = listenForAlertPausedEventUseCase;
        loginEventUseCase = listenForLoginEventUseCase;
        this.changeAlertStatusToPausedUseCase = changeAlertStatusToPausedUseCase;
        this.changeAlertStatusToUnpausedUseCase = changeAlertStatusToUnpausedUseCase;
        this.removeFavouritesAndLogoutUseCase = removeFavouritesAndLogoutUseCase;
        scheduleExpiringOffersUseCase = scheduleExpiringFavouritesOfferNotificationsUseCase;
        this.reconfigureTrackersUseCase = reconfigureTrackersUseCase;
    }

    @Override
    public void confirmCountryChange(String newCountryCode) {
        pendingCountryCode = newCountryCode;

        // The alert-paused listener is subscribed before the pause use case starts, so an
        // alert-paused event raised by the pause already finds a subscriber.
        listenForAlertPausedEvents();
        changeAlertStatusToPaused();
    }

    private void changeAlertStatusToPaused() {
        // mask 3: both the observer and the params take their default values
        CompletableUseCase.execute$default(changeAlertStatusToPausedUseCase, null, null, 3, null);
    }

    /**
     * A logged-in user goes through the logout chain and reaches applyPendingCountryChange only
     * after a logged-out event. For a user who is not logged in, user data and session are cleared
     * and the change is applied at once. Only this second branch cancels the expiring-offer
     * scheduler.
     */
    private void handleSessionChange() {
        if (sessionUtil.isUserLoggedIn()) {
            handleLoggedInCountryChange();
        } else {
            sessionUtil.clearUserData();
            sessionUtil.clearSession();
            clearExpiringOffersAndApply();
        }
    }

    private void performLogout() {
        // Smart Lock data is cleared first only when Smart Lock is enabled in config and Google
        // Play services reports ConnectionResult.SUCCESS. Any other result skips that step, and
        // both branches end in the same logout use case.
        if (configRepository.isSmartLockEnabled() && googleApiAvailability.isGooglePlayServicesAvailable() == ConnectionResult.SUCCESS) {
            clearCacheAndLogout();
        } else {
            removeFavouritesAndLogout();
        }
    }

    private void removeFavouritesAndLogout() {
        // mask 2: the LogoutObserver is passed and only the params take their default value. When
        // the logout completes, LogoutObserver starts listening for login events.
        CompletableUseCase.execute$default(removeFavouritesAndLogoutUseCase, new LogoutObserver(), null, 2, null);
    }

    private void clearCacheAndLogout() {
        // The repository is looked up through DependencyInjector at call time rather than taken
        // through the constructor.
        DependencyInjector.getInstance(SmartLockRepository.class).clear();
        removeFavouritesAndLogout();
    }

    private void handleLoggedInCountryChange() {
        sessionUtil.setLogoutReason("country change");
        performLogout();
    }

    private void changeAlertStatusToUnpaused() {
        CompletableUseCase.execute$default(changeAlertStatusToUnpausedUseCase, new UnpauseAlertObserver(), null, 2, null);
    }

    private void clearExpiringOffersAndApply() {
        // Pending expiring-offer tasks are cancelled before the country is switched. The
        // scheduling use case runs again near the end of the chain, in
        // scheduleExpiringOffersNotifications.
        expiringOfferTaskScheduler.cancel();
        applyPendingCountryChange();
    }

    private void reconfigureTrackersAndLanguage() {
        eventTrackingRepository.trackCountryChange();
        // mask 1: the params take their default value. The value returned by the use case is not
        // used.
        SyncUseCase.DefaultImpls.execute$default(reconfigureTrackersUseCase, null, 1, null);

        updateUserLanguage();
    }

    private void updateUserLanguage() {
        // Reads the country code that applyPendingCountryChange has just passed to setCountryCode,
        // so the default language is picked for the new country. For example, confirming "de"
        // leads to getDefaultLanguage("de"), and that language's code is saved.
        String countryCode = preferencesRepository.getCountryCode();
        Language defaultLanguage = localeUtil.getDefaultLanguage(countryCode);
        k.a.a.a("Changing user language to: %s", defaultLanguage);
        preferencesRepository.setLanguageCode(defaultLanguage.getCode());
        // Unpausing alerts starts only after the language is saved. Its completion, in
        // UnpauseAlertObserver, moves the chain on to scheduling expiring-offer notifications.
        changeAlertStatusToUnpaused();
    }

    private void scheduleExpiringOffersNotifications() {
        // mask 2: the ScheduleObserver is passed, and its completion runs finishCountryChange as
        // the last step.
        CompletableUseCase.execute$default(scheduleExpiringOffersUseCase, new ScheduleObserver(), null, 2, null);
    }

    private void applyPendingCountryChange() {
        String str = pendingCountryCode;
        // With no pending code nothing further runs, so alerts are not unpaused and the view is
        // not asked to open its intent.
        if (str != null) {
            preferencesRepository.setCountryCode(str);
            reconfigureTrackersAndLanguage();
        }
    }

    private void listenForAlertPausedEvents() {
        // mask 2: the observer is passed and only the params take their default.
        // AlertPausedObserver disposes this subscription on its first event, so session handling
        // runs once per subscription.
        FlowableUseCaseRunner.execute$default(alertPausedUseCase, new AlertPausedObserver(), null, 2, null);
    }

    private void listenForLoginEvents() {
        // LoginEventObserver ignores logged-in events and disposes this subscription on the first
        // logged-out one.
        FlowableUseCaseRunner.execute$default(loginEventUseCase, new LoginEventObserver(), null, 2, null);
    }

    private void finishCountryChange() {
        // Background notifications are restarted even when no view is attached; in that case
        // nothing is opened.
        backgroundNotificationService.restart();
        CountrySettingsView view = getView();
        if (view != null) {
            view.openIntent();
        }
    }

    @Override
    public void trackPageView() {
        pageViewTrackingRepository.trackCountrySettingsPageView();
    }

    public final class AlertPausedObserver extends RxObserver<AlertPausedEvent> {
        @Override
        public void onNext(AlertPausedEvent event) {
            // The subscription is disposed before handleSessionChange, so a second alert-paused
            // event cannot start another logout or session clear.
            alertPausedUseCase.dispose();
            handleSessionChange();
        }
    }

    public final class LoginEventObserver extends RxObserver<LoginEvents.LoginEvent> {
        @Override
        public void onNext(LoginEvents.LoginEvent loginEvent) {
            // Logged-in events are skipped while the subscription stays open. Only a logged-out
            // event moves the chain on to applying the pending country.
            if (loginEvent.isLoggedIn()) {
                return;
            }
            loginEventUseCase.dispose();
            applyPendingCountryChange();
        }
    }

    public final class ScheduleObserver extends DefaultSubscriber {
        @Override
        public void onComplete() {
            finishCountryChange();
        }
    }

    public final class UnpauseAlertObserver extends DefaultSubscriber {
        @Override
        public void onComplete() {
            scheduleExpiringOffersNotifications();
        }
    }

    public final class LogoutObserver extends DefaultSubscriber {
        @Override
        public void onComplete() {
            // Links the end of the logout to the wait for a logged-out event in
            // LoginEventObserver.
            listenForLoginEvents();
        }
    }
}
