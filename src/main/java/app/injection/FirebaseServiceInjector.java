/*
 * Static setters that each write one dependency straight into a field of a given
 * SCFirebaseMessagingListenerService. The four setters are independent, so they can run in any
 * order. None of them checks for null, and each one overwrites whatever the field held before. The
 * fields have to be reachable from this package, because the assignments go to them directly.
 */
package app.injection;

import app.repository.PreferencesRepository;

import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase;
import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService;
import com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider;

public final class FirebaseServiceInjector {

    /**
     * Replaces the service's reporter, and a null argument is stored as it is.
     */
    public static void injectAdjustReporter(
        SCFirebaseMessagingListenerService instance,
        SCAdjustReporter adjustReporter) {
        instance.adjustReporter = adjustReporter;
    }

    public static void injectFirebaseMessageHandlerProvider(
        SCFirebaseMessagingListenerService instance,
        SCFirebaseMessageHandlerProvider firebaseMessageHandlerProvider) {
        instance.firebaseMessageHandlerProvider = firebaseMessageHandlerProvider;
    }

    /**
     * Writes the repository into the service without checking that it is present.
     */
    public static void injectPreferencesRepository(
        SCFirebaseMessagingListenerService instance,
        PreferencesRepository preferencesRepository) {
        instance.preferencesRepository = preferencesRepository;
    }

    public static void injectSyncFailedAlertsUseCase(
        SCFirebaseMessagingListenerService instance,
        SCSyncFailedAlertsUseCase syncFailedAlertsUseCase) {
        instance.syncFailedAlertsUseCase = syncFailedAlertsUseCase;
    }
}
