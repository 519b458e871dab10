/*
 * Initialises the cryptographic key inside a BackgroundTask and times it with a named trace. enter
 * starts the trace and runs initializeKey in a task that reports back to this state as its
 * ResultCallback. Either callback stops the trace and moves on to the install id check, so a
 * failed key setup still continues to the next state.
 */
package com.stepstone.base.common.initializer.state

import app.repository.ErrorReporter
import app.task.BackgroundTask
import app.task.ResultCallback
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.inject.Inject
import javax.inject.Provider

/**
 * The suppression covers parameters such as the unused result in onSuccess.
 */
@Suppress("UNUSED_PARAMETER")
class SCInitCryptographyUtilState @Inject constructor(
    private val cryptographyUtil: SCCryptographicTransformer,
    private val nonFatalEventTrackingRepository: ErrorReporter,
    private val individualTaskInitializationTrace: SCIndividualTaskInitializationTrace,
    private val checkInstallIdStateProvider: Provider<SCCheckInstallIdState>
) : SCAbstractInitializerState(), ResultCallback<Unit> {

    /**
     * The Unit result carries nothing; only the completion matters.
     */
    override fun onSuccess(result: Unit) {
        individualTaskInitializationTrace.stop()
        stateContext.transitionTo(
            checkInstallIdStateProvider.get()
        )
    }

    /**
     * After an error the exception is reported and initialisation continues with the next state.
     */
    override fun onError(exception: Throwable) {
        individualTaskInitializationTrace.stop()
        nonFatalEventTrackingRepository.reportError(exception)
        stateContext.transitionTo(
            checkInstallIdStateProvider.get()
        )
    }

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        // Started before execute, so the timed span includes the key initialisation.
        individualTaskInitializationTrace.startNamedTrace(
            "initialization_cryptography"
        )
        object : BackgroundTask<Unit>(this) {
            @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
            override fun doInBackground() {
                cryptographyUtil.initializeKey()
            }
        }.execute()
    }
}
