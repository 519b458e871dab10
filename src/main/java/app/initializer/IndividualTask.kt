package app.initializer

import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace

/**
 * One task of the initializer's parallel step. A [taskexecution.TaskExecutor] (or a
 * [task.TracedTask]) starts it through [execute]; the task calls [notifyFinished] when its work is
 * done, and may hand follow-up tasks to the same runner with [scheduleTask].
 * A task that names a [traceName] is traced on its own from start to finish.
 */
abstract class IndividualTask(protected val trace: SCIndividualTaskInitializationTrace) {

    /** Told when this task schedules a follow-up and when it finishes. */
    interface Listener {
        fun onTaskScheduled(task: IndividualTask)

        fun onTaskFinished(task: IndividualTask)
    }

    private var listener: Listener? = null
    private var finished = false

    open val traceName: String? = null

    fun execute(listener: Listener) {
        this.listener = listener
        start()
    }

    open fun start() {
        traceName?.let(trace::startNamedTrace)
    }

    protected fun scheduleTask(task: IndividualTask) {
        listener?.onTaskScheduled(task)
    }

    /** Only the first call counts, so a task may call this from several callbacks. */
    protected fun notifyFinished() {
        if (finished) return
        finished = true
        if (traceName != null) {
            trace.stop()
        }
        listener?.onTaskFinished(this)
    }
}
