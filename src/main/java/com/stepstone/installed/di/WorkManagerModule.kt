/*
 * Registers two Toothpick singleton bindings for background work when the module is constructed: a
 * WorkerFactory and a WorkManagerAccess. Each one is produced by a provider lambda, so the
 * constructor only records how to build them, and the objects are created when they are first
 * injected. The WorkerFactory is an InjectingWorkerFactory that receives a map from
 * ListenableWorker classes to the WorkerFactoryContract classes paired with them. The
 * WorkManagerAccess is created from the Application handed to the module. A worker class is
 * present in that map only if it is listed here or returned by the defaults.
 */
package com.stepstone.installed.di

import android.app.Application

import androidx.work.ListenableWorker

import com.stepstone.base.app.workmanager.InjectingWorkerFactory
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializationWorker
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigWorkerFactory
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.core.alertsmanagement.service.factory.AlertWorkerFactory
import com.stepstone.base.util.scheduler.recentsearch.SCTopRecentSearchNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.InactivityNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.JobAgentCreationNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.JobSkillsWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.LoginNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.OnboardingNotCompletedNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.SavedJobsNotificationWorker
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import com.stepstone.base.work.user.UserDataSynchronisationWorkerFactory

import l7.WorkManagerAccess
import l7.WorkerFactory

import toothpick.config.Module
import toothpick.ktp.binding.bind

import xg.DefaultWorkerFactories

import zf.WorkerFactoryContract

/**
 * The Application is used only by the WorkManagerAccess provider, which reads it when that binding
 * is first requested rather than during construction.
 */
class WorkManagerModule(private val application: Application) : Module() {

    init {
        // With providesSingleton, the factory built by the lambda is reused for later injections,
        // so the worker map and the InjectingWorkerFactory are each created once.
        bind<WorkerFactory>().toProviderInstance { createWorkerFactory() }.providesSingleton()
        // Follows the same pattern: a single WorkManagerAccess instance, built from the stored
        // application on first request.
        bind<WorkManagerAccess>().toProviderInstance { createWorkManagerAccess() }.providesSingleton()
    }

    /**
     * The map passed in holds ten explicit worker-to-factory pairs followed by
     * DefaultWorkerFactories.defaultFactories(). With Kotlin's map plus, a worker class found on
     * both sides keeps the right-hand default's factory, so that default overrides the explicit
     * pair listed here.
     */
    private fun createWorkerFactory(): WorkerFactory = InjectingWorkerFactory(workerFactoryClasses())

    /**
     * Leaves construction entirely to WorkManagerAccess.create, passing it the module's
     * application.
     */
    private fun createWorkManagerAccess(): WorkManagerAccess = WorkManagerAccess.create(application)

    // Worker classes mapped to the factory classes that build them, plus the default entries
    private fun workerFactoryClasses(): Map<Class<out ListenableWorker>, Class<out WorkerFactoryContract>> =
            mapOf(
                    SCTopRecentSearchNotificationWorker::class.java to SCTopRecentSearchNotificationWorker.Factory::class.java,
                    UserDataSynchronisationWorker::class.java to UserDataSynchronisationWorkerFactory::class.java,
                    LoginNotificationWorker::class.java to LoginNotificationWorker.Factory::class.java,
                    SavedJobsNotificationWorker::class.java to SavedJobsNotificationWorker.Factory::class.java,
                    AlertWorker::class.java to AlertWorkerFactory::class.java,
                    InactivityNotificationWorker::class.java to InactivityNotificationWorker.Factory::class.java,
                    JobAgentCreationNotificationWorker::class.java to JobAgentCreationNotificationWorker.Factory::class.java,
                    OnboardingNotCompletedNotificationWorker::class.java to OnboardingNotCompletedNotificationWorker.Factory::class.java,
                    JobSkillsWorker::class.java to JobSkillsWorker.Factory::class.java,
                    RemoteConfigInitializationWorker::class.java to RemoteConfigWorkerFactory::class.java
            ) + DefaultWorkerFactories.defaultFactories()
}
