package task

import app.initializer.IndividualTask
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace

/**
 * Runs [firstTask] and every task it schedules under one named trace, and finishes when the whole
 * chain has finished.
 */
class TracedTask(
    trace: SCIndividualTaskInitializationTrace,
    private val firstTask: IndividualTask
) : IndividualTask(trace), IndividualTask.Listener {

    private var name: String = ""
    private var pendingCount = 0

    fun setTraceName(traceName: String) {
        name = traceName
    }

    override fun start() {
        super.start()
        trace.startNamedTrace(name)
        pendingCount = 1
        firstTask.execute(this)
    }

    override fun onTaskScheduled(task: IndividualTask) {
        pendingCount++
        task.execute(this)
    }

    override fun onTaskFinished(task: IndividualTask) {
        pendingCount--
        if (pendingCount == 0) {
            trace.stop()
            notifyFinished()
        }
    }
}
