package state2

import android.content.Context
import app.state.StateContext
import app.state.StateHolder
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.message.MessageDisplay
import com.stepstone.base.util.message.MessageResource
import com.stepstone.base.util.state.SCStateChanger
import com.stepstone.base.util.dependencies.DependencyInjector
import timber.log.Timber

/**
 * Abstract class for tasks that move through states.
 *
 * State changes are passed to an [SCStateChanger] together with the [SCTrackerManager]
 * obtained through [TrackerManagerProvider].
 *
 * @param context The context used to obtain the [TrackerManagerProvider]
 *
 * @see StateHolder
 *
 * @property stateChanger The state changer implementation that handles state transitions
 */
abstract class StateableTask<STATE : StateHolder<*>?>(private val context: Context) : StateContext, MessageDisplay {
    private val stateChanger: SCStateChanger<STATE>

    /**
     * `this` is handed to SCStateChanger before subclass constructors run, so subclass properties
     * are still uninitialized at that point.
     */
    init {
        val trackerManager = createTrackerManager()
        stateChanger = SCStateChanger(this, trackerManager)
    }

    private fun createTrackerManager(): SCTrackerManager {
        try {
            // A null application context throws here and is caught below, like any other lookup
            // failure.
            return DependencyInjector.get(context.applicationContext!!, TrackerManagerProvider::class.java)
                .getTrackerManager()
        } catch (e: Exception) {
            Timber.e(e, "Failed to inject dependencies for SCStateableTask")
            // Any failure aborts construction, so no task ever exists without a tracker manager.
            throw IllegalStateException("Failed to inject SCTrackerManager", e)
        }
    }

    /**
     * Messages are dropped unless a subclass overrides this.
     */
    override fun show(message: MessageResource) {
        // Does nothing by default; subclasses may override
    }

    /**
     * Executes the task implementation.
     */
    abstract fun execute()

    /**
     * Gets the context associated with this task.
     *
     * @return The [Context] provided during initialization
     */
    open fun getContext(): Context = context

    /**
     * Updates the task's state through the state changer.
     *
     * @param newState The new state to transition to
     */
    open fun setState(newState: STATE) {
        // All state changes go through the changer created in init, together with the injected
        // tracker manager.
        stateChanger.setState(newState)
    }

    /**
     * Dependency entry point providing the SCTrackerManager.
     *
     * @see SCTrackerManager
     */
    interface TrackerManagerProvider {
        /**
         * Gets the SCTrackerManager instance for tracking state changes.
         *
         * @return The SCTrackerManager instance to be used by this task
         */
        fun getTrackerManager(): SCTrackerManager
    }
}
