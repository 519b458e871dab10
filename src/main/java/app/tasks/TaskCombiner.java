/*
 * Combines two l_2 tasks into one through a shared m_2. The same continuation is attached to both
 * tasks and runs on whichever thread completes each one. A result or an error from either task is
 * passed to the m_2. The flag and the cancellation source cover the remaining case.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import jb.b_2;
import jb.c_2;
import jb.l_2;
import jb.m_2;
import jb.o_2;

public final class TaskCombiner {

    /**
     * Runs each continuation right away on the calling thread instead of handing it to another
     * thread.
     */
    private static final Executor DIRECT_EXECUTOR = Runnable::run;

    // Completes with the first task that succeeds or fails; cancels once both were cancelled.
    public static <T> l_2<T> firstSuccessOf(l_2<T> t1, l_2<T> t2) {
        final b_2 cancellationTokenSource = new b_2();
        final m_2<T> tcs = new m_2<>(
            cancellationTokenSource.b());
        final AtomicBoolean taskCompleted = new AtomicBoolean(false);

        c_2<T, l_2<Void>> continuationFunction = task -> {
            // The first of the e or d calls settles tcs, whichever task triggers it.
            if (task.q()) {
                tcs.e(task.m());
            } else if (task.l() != null) {
                tcs.d(task.l());
            } else if (taskCompleted.getAndSet(true)) {
                cancellationTokenSource.a();
            }

            return o_2.e(null);
        };

        final Executor directExecutor = DIRECT_EXECUTOR;
        t1.k(directExecutor, continuationFunction);
        t2.k(directExecutor, continuationFunction);
        return tcs.a();
    }
}
