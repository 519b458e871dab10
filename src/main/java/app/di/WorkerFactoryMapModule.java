/*
 * Builds the map from worker class to WorkerCreator provider by forwarding eight worker factories
 * to WorkerModule's companion: remote config, user data synchronisation, alerts and five
 * notification workers. A null map is rejected with a NullPointerException. The class holds no
 * state and serves only as a static entry point.
 */
package app.di;

import androidx.work.ListenableWorker;

import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigWorkerFactory;
import com.stepstone.base.core.alertsmanagement.service.factory.AlertWorkerFactory;
import com.stepstone.base.work.user.UserDataSynchronisationWorkerFactory;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import selmenia.WorkerCreator;

public final class WorkerFactoryMapModule {
    public static Map<Class<? extends ListenableWorker>, Provider<WorkerCreator>> provideWorkerFactories(RemoteConfigWorkerFactory remoteConfigWorkerFactory, UserDataSynchronisationWorkerFactory userDataSynchronisationWorkerFactory, AlertWorkerFactory alertWorkerFactory, com.stepstone.base.util.scheduler.tipsandfeedback.InactivityNotificationWorker.Factory inactivityNotificationWorkerFactory, com.stepstone.base.util.scheduler.recentsearch.SCTopRecentSearchNotificationWorker.Factory topRecentSearchNotificationWorkerFactory, com.stepstone.base.util.scheduler.tipsandfeedback.OnboardingNotCompletedNotificationWorker.Factory onboardingNotCompletedNotificationWorkerFactory, com.stepstone.base.util.scheduler.tipsandfeedback.LoginNotificationWorker.Factory loginNotificationWorkerFactory, com.stepstone.base.util.scheduler.tipsandfeedback.SavedJobsNotificationWorker.Factory savedJobsNotificationWorkerFactory) {
        // The companion decides which worker class each factory is keyed under. This call only
        // forwards the arguments in the order it received them, so parameter order must match the
        // companion's.
        return Preconditions.checkNotNullFromProvides(WorkerModule.Companion.provideWorkerFactories(remoteConfigWorkerFactory, userDataSynchronisationWorkerFactory, alertWorkerFactory, inactivityNotificationWorkerFactory, topRecentSearchNotificationWorkerFactory, onboardingNotCompletedNotificationWorkerFactory, loginNotificationWorkerFactory, savedJobsNotificationWorkerFactory));
    }
}
