/*
 * Application class that watches the whole process lifecycle through ProcessLifecycleOwner,
 * registering itself in onCreate. When the app goes to the background (ON_STOP), it sets which of
 * two splash activity components is enabled from the GLOBAL_BRAND flag in featureResolver. On each
 * ON_RESUME it starts the inactivity notification use case on the io scheduler without waiting for
 * the result. onPreInit adds the Toothpick root scope on top of the base class setup.
 */
package com.stepstone.installed

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.stepstone.base.app.SCBaseApplication
import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase
import com.stepstone.base.util.dependencies.DependencyInjector
import io.reactivex.schedulers.Schedulers
import app.experiments.FeatureFlag
import javax.inject.Inject

open class SCInstalledApplication : SCBaseApplication(), LifecycleEventObserver {

    @Inject
    lateinit var inactivityNotificationUseCase: ScheduleInactivityNotificationUseCase

    override fun onCreate() {
        super.onCreate()
        // ProcessLifecycleOwner sends ON_STOP only after the last activity has stopped, not on
        // each screen change.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** Opens the Toothpick root scope before initApp, so the legacy screens can inject from it. */
    override fun onPreInit() {
        super.onPreInit()
        DependencyInjector.createBaseScope(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // Enable only the splash entry matching the current brand
                val isGlobalLaunched = featureResolver.isEnabled(FeatureFlag.GLOBAL_BRAND)
                val pm = packageManager
                pm.setComponentEnabled("com.stepstone.feature.splash.presentation.view.SCSplashActivityGlobalBrand", isGlobalLaunched)
                pm.setComponentEnabled("com.stepstone.feature.splash.presentation.view.SCSplashActivityCustomBrand", !isGlobalLaunched)
            }
            Lifecycle.Event.ON_RESUME -> {
                // Runs on every return to the foreground; subscribeOn moves the work to the io
                // scheduler and nothing observes the outcome.
                inactivityNotificationUseCase.buildUseCaseCompletable(null).subscribeOn(Schedulers.io()).subscribe()
            }
            else -> Unit
        }
    }

    /**
     * Maps true to ENABLED and false to DISABLED, never to the default state, and passes
     * DONT_KILL_APP so the change does not stop the running process.
     */
    private fun PackageManager.setComponentEnabled(className: String, isEnabled: Boolean) {
        val state = when (isEnabled) {
            true -> PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else -> PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        setComponentEnabledSetting(
            ComponentName(
                this@SCInstalledApplication,
                className,
            ),
            state,
            PackageManager.DONT_KILL_APP,
        )
    }

    companion object
}
