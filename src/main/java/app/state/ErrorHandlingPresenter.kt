/*
 * Presenter base that turns alert errors into user messages and failure callbacks. onUiEvent picks
 * a path by error type. JourneyErrorRequest goes to handleAuthenticationException.
 * SimpleErrorRequest is split by its cause into the authentication, no-connection or generic path.
 * Anything else shows the generic error and calls onFailure. Messages go to the attached context's
 * show, so attach must run before any handler that displays one.
 */
package app.state

import alerts.errors.AlertException
import app.labels.StringResources
import app.task.ErrorCallback
import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.SCUiEventListener
import com.stepstone.base.util.message.MessageDisplay
import com.stepstone.base.util.message.MessageResource
import timber.log.Timber
import network.JourneyErrorRequest
import network.SimpleErrorRequest

abstract class ErrorHandlingPresenter<STATE_CONTEXT>(
        private val connectionChecker: SCConnectionChecker
) : StateHolder<STATE_CONTEXT>(), SCUiEventListener, ErrorCallback where STATE_CONTEXT : StateContext, STATE_CONTEXT : MessageDisplay {

    /**
     * An AuthFailureError cause is rewrapped as a JourneyErrorRequest for the same request, so it
     * takes the authentication path.
     */
    private fun handleLoadError(error: SimpleErrorRequest) {
        val cause = error.cause
        if (cause is AuthFailureError) {
            handleAuthenticationException(JourneyErrorRequest(error.request))
        } else if (cause is NoConnectionError) {
            handleConnectionError()
        } else {
            showGenericError()
            onFailure()
        }
    }

    private fun handleConnectionError() {
        // When offline the generic message is skipped, since the failure is expected. Either way
        // handleFailure runs, and by default it calls onFailure.
        if (connectionChecker.isConnected()) {
            showGenericError()
        }
        handleFailure()
    }

    /**
     * Logs the exception and shows the generic error, but does not call onFailure.
     */
    override fun onError(exception: Throwable) {
        Timber.e(exception)
        showMessage(MessageResource(StringResources.generic_error))
    }

    override fun onUiEvent(event: AlertException) {
        // Any other event counts as a generic error.
        return when (event) {
            is JourneyErrorRequest -> handleAuthenticationException(event)
            is SimpleErrorRequest -> handleLoadError(event)
            else -> {
                showGenericError()
                onFailure()
            }
        }
    }

    /**
     * By default this only calls onFailure, with no message shown.
     */
    open fun handleAuthenticationException(authenticationException: JourneyErrorRequest) {
        onFailure()
    }

    protected open fun onFailure() {

    }

    protected open fun handleFailure() {
        onFailure()
    }

    protected fun showMessage(message: MessageResource) {
        stateContext.show(message)
    }

    protected fun showGenericError() {
        showMessage(MessageResource(StringResources.generic_error))
    }
}
