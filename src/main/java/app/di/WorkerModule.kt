/*
 * Dagger module that supplies the app's WorkManager and the factories used to build background
 * workers. It provides one WorkManager for the whole application. It also provides a map from each
 * of eight worker classes to a Provider of the WorkerCreator that builds that worker. Every map
 * entry wraps a factory Dagger has already injected, so each Provider returns that same factory on
 * every get. Adding a worker means adding its factory as a parameter and a matching map entry.
 */
package app.di

import android.app.Application
import androidx.work.ListenableWorker
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializationWorker
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigWorkerFactory
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.core.alertsmanagement.service.factory.AlertWorkerFactory
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import com.stepstone.base.work.user.UserDataSynchronisationWorkerFactory
import com.stepstone.base.util.scheduler.recentsearch.SCTopRecentSearchNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.InactivityNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.LoginNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.OnboardingNotCompletedNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.SavedJobsNotificationWorker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import androidx.work.WorkManager
import selmenia.WorkerCreator

@Module
public abstract class WorkerModule {

    /**
     * The provides functions live in the companion object because the enclosing module class is
     * abstract and never instantiated.
     */
    @Module
    companion object {
        /**
         * Singleton, so one WorkManager serves the whole application.
         */
        @Provides
        @Singleton
        fun provideWorkManager(application: Application): WorkManager {
            return WorkManager.getInstance(application)
        }

        @Provides
        @Singleton
        fun provideWorkerFactories(
            remoteConfigWorkerFactory: RemoteConfigWorkerFactory,
            userDataSynchronisationWorkerFactory: UserDataSynchronisationWorkerFactory,
            alertWorkerFactory: AlertWorkerFactory,
            inactivityNotificationWorkerFactory: InactivityNotificationWorker.Factory,
            topRecentSearchNotificationWorkerFactory: SCTopRecentSearchNotificationWorker.Factory,
            onboardingNotCompletedNotificationWorkerFactory: OnboardingNotCompletedNotificationWorker.Factory,
            loginNotificationWorkerFactory: LoginNotificationWorker.Factory,
            savedJobsNotificationWorkerFactory: SavedJobsNotificationWorker.Factory,
        ): Map<Class<out ListenableWorker>, @JvmSuppressWildcards javax.inject.Provider<WorkerCreator>> {
            // mapOf keeps only the last pair for a repeated key, so each worker class must appear
            // exactly once.
            return mapOf(
                RemoteConfigInitializationWorker::class.java to javax.inject.Provider<WorkerCreator> {
                    remoteConfigWorkerFactory
                },
                UserDataSynchronisationWorker::class.java to javax.inject.Provider<WorkerCreator> {
                    userDataSynchronisationWorkerFactory
                },
                AlertWorker::class.java to javax.inject.Provider<WorkerCreator> {
                    alertWorkerFactory
                },
                InactivityNotificationWorker::class.java to javax.inject.Provider<WorkerCreator> {
                    inactivityNotificationWorkerFactory
                },
                SCTopRecentSearchNotificationWorker::class.java to javax.inject.Provider<WorkerCreator> {
                    topRecentSearchNotificationWorkerFactory
                },
                OnboardingNotCompletedNotificationWorker::class.java to javax.inject.Provider<WorkerCreator> {
                    onboardingNotCompletedNotificationWorkerFactory
                },
                LoginNotificationWorker::class.java to javax.inject.Provider<WorkerCreator> {
                    loginNotificationWorkerFactory
                },
                SavedJobsNotificationWorker::class.java to javax.inject.Provider<WorkerCreator> {
                    savedJobsNotificationWorkerFactory
                }
            )
        }
    }
}
