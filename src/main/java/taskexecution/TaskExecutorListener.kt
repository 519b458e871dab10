package taskexecution

/** Told by [TaskExecutor] once all of its tasks have finished. */
interface TaskExecutorListener {
    fun onAllTasksFinished()
}
