package alerts.tasks

import android.content.Context
import app.state.StateHolder
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import state2.StateableTask

/**
 * Base class for alert tasks.
 * A task holds a state of type [STATE] and the [AlertWorkerConnector] it works with.
 */
abstract class AlertTask<STATE : StateHolder<*>>(context: Context) : StateableTask<STATE>(context) {
    private var workerConnector: AlertWorkerConnector? = null

    /**
     * Only subclasses may set this; reading it before it is set throws NullPointerException from
     * the non-null assertion.
     */
    var connector: AlertWorkerConnector
        get() = workerConnector!!
        protected set(value) {
            workerConnector = value
        }

    /** `task.state = next` as the states write it; the same as setState(next). */
    var state: STATE? = null
        @JvmName("changeState") set(value) {
            field = value
            setState(value!!)
        }
}
