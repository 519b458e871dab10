package initializer;

import static org.junit.Assert.assertEquals;

import app.initializer.IndividualTask;
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import task.TracedTask;
import taskexecution.TaskExecutor;

/**
 * The initializer's parallel step: the executor reports once, after every task and every follow-up a
 * task schedules (as the alerts update schedules the alerts sync) has finished.
 */
public class ParallelTasksTest {

    private final List<String> log = new ArrayList<>();

    private SCIndividualTaskInitializationTrace trace() {
        return new SCIndividualTaskInitializationTrace(new SCFirebasePerformanceApiWrapper());
    }

    /** Finishes when {@link #finish()} is called; optionally schedules a follow-up first. */
    private class ManualTask extends IndividualTask {
        private final String name;
        private final IndividualTask followUp;

        ManualTask(String name, IndividualTask followUp) {
            super(trace());
            this.name = name;
            this.followUp = followUp;
        }

        @Override
        public void start() {
            super.start();
            log.add("start " + name);
            if (followUp != null) {
                scheduleTask(followUp);
            }
        }

        void finish() {
            log.add("finish " + name);
            // Like the FCM task, a task may report from several callbacks; only the first counts.
            notifyFinished();
            notifyFinished();
        }
    }

    @Test
    public void reportsOnceAfterAllTasksAndFollowUps() {
        ManualTask sync = new ManualTask("alerts sync", null);
        ManualTask update = new ManualTask("alerts update", sync);
        ManualTask fcm = new ManualTask("fcm", null);
        TracedTask traced = new TracedTask(trace(), update);
        traced.setTraceName("initialization_update_alerts");

        TaskExecutor executor = new TaskExecutor();
        executor.addTask(fcm);
        executor.addTask(traced);
        executor.execute(() -> log.add("all finished"));

        fcm.finish();
        update.finish();
        assertEquals(-1, log.indexOf("all finished"));
        sync.finish();

        assertEquals(List.of("start fcm", "start alerts update", "start alerts sync",
                "finish fcm", "finish alerts update", "finish alerts sync", "all finished"), log);
    }
}
