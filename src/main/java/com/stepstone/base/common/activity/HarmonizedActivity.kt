/*
 * Base activity whose lifecycle callbacks each log a line through the injected tracker manager
 * and, except for saving instance state, also dispatch that event to it with this activity.
 * trackerManager is read right after super.onCreate, so a subclass must have injected it by then,
 * or the lateinit read throws UninitializedPropertyAccessException.
 */
package com.stepstone.base.common.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.repository.FlagsProvider
import background.FeatureResolver
import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase
import com.stepstone.base.util.analytics.SCTrackerManager
import consent.ConsentIntentFactory
import timber.log.Timber
import javax.inject.Inject

abstract class HarmonisedActivity : ComponentActivity() {

    @Inject
    lateinit var trackerManager: SCTrackerManager

    @Inject
    lateinit var checkGoogleTagsConsentUseCase: CheckGoogleTagsConsentUseCase

    @Inject
    lateinit var googleTagsConsentIntentFactory: ConsentIntentFactory

    @Inject
    lateinit var deviceConfigurationRepository: FlagsProvider

    @Inject
    lateinit var featureResolver: FeatureResolver

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // javaClass is the runtime subclass, so every log line names the concrete activity rather
        // than this base class.
        val name = javaClass.simpleName
        Timber.d(name)
        // For a subclass named SearchActivity restored from saved state, this logs "Creating
        // activity: SearchActivity, savedInstanceState != null: true".
        trackerManager.log(
            "Creating activity: $name" + ", savedInstanceState != null: ${savedInstanceState != null}"
        )

        trackerManager.dispatchOnCreate(this)
    }

    override fun onDestroy() {
        trackerManager.log("Destroying activity: ${javaClass.simpleName}" + ", isFinishing: $isFinishing")

        // Dispatched before super.onDestroy, so the tracker gets the activity before the framework
        // finishes destroying it.
        trackerManager.dispatchOnDestroy(this)

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        trackerManager.log("Pausing activity: ${javaClass.simpleName}")

        trackerManager.dispatchOnPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackerManager.log("Resuming activity: ${javaClass.simpleName}")

        trackerManager.dispatchOnResume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only logged; this callback sends no dispatch to the tracker.
        trackerManager.log("Saving activity's instance state: ${javaClass.simpleName}")

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        trackerManager.log("Starting activity: ${javaClass.simpleName}")

        trackerManager.dispatchOnStart(this)
    }

    override fun onStop() {
        super.onStop()
        trackerManager.log("Stopping activity: ${javaClass.simpleName}")

        trackerManager.dispatchOnStop(this)
    }

}
