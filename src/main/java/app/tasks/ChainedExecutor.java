/*
 * Executor that links tasks into a chain on a delegate ExecutorService. Each enqueue or
 * enqueueCallable attaches its work to the current tail through k on the delegate and makes the
 * result the new tail, so tasks are attached in the order the calls arrive. execute() bypasses the
 * chain and hands the runnable straight to the delegate. await() appends an empty task and blocks
 * on it.
 */
package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jb.l_2;
import jb.o_2;

public class ChainedExecutor implements Executor {

    private final ExecutorService delegate;
    private final Object lock = new Object();
    /**
     * Holds the most recently attached task. It is read and replaced only while lock is held.
     */
    private l_2<?> tail = o_2.e(null);

    ChainedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    public void await() throws InterruptedException, TimeoutException {
        // Waits on an empty task placed at the end of the chain, for up to 30 seconds, and then
        // sleeps 1 ms before returning.
        o_2.b(enqueue(() -> { }), 30L, TimeUnit.SECONDS);
        Thread.sleep(1);
    }

    public ExecutorService getDelegate() {
        return delegate;
    }

    public l_2<Void> enqueue(final Runnable task) {
        // Holding the lock keeps two callers from attaching to the same tail, which would fork the
        // chain.
        synchronized (lock) {
            tail = tail.k(delegate, task2 -> {
                task.run();
                return o_2.e(null);
            });
            return cast(tail);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    public <T> l_2<T> enqueueCallable(final Callable<l_2<T>> callable) {
        synchronized (lock) {
            // The callable's own l_2 becomes the step's result, so the next task is attached after
            // whatever the callable returns.
            tail = tail.k(delegate, task -> callable.call());
            return cast(tail);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> l_2<T> cast(l_2<?> task) {
        return (l_2<T>) task;
    }

}
