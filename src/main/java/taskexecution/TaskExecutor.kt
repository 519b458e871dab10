package taskexecution

import app.initializer.IndividualTask

/**
 * Starts all added tasks at once and tells the listener when every one of them, including the
 * follow-ups they schedule, has finished. Not reusable: one executor serves one run.
 */
class TaskExecutor : IndividualTask.Listener {

    private val tasks = mutableListOf<IndividualTask>()
    private var pendingCount = 0
    private var listener: TaskExecutorListener? = null

    fun addTask(task: IndividualTask) {
        tasks.add(task)
    }

    fun execute(listener: TaskExecutorListener) {
        this.listener = listener
        // Counted before any task starts, so a task that finishes at once cannot end the run early.
        pendingCount = tasks.size
        if (pendingCount == 0) {
            listener.onAllTasksFinished()
            return
        }
        tasks.toList().forEach { it.execute(this) }
    }

    override fun onTaskScheduled(task: IndividualTask) {
        pendingCount++
        task.execute(this)
    }

    override fun onTaskFinished(task: IndividualTask) {
        pendingCount--
        if (pendingCount == 0) {
            listener?.onAllTasksFinished()
        }
    }
}
