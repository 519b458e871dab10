package rx.operators.subscribers;

import o00.d_2;
import o00.e_2;

import z00.g_2;

/**
 * Sits between an upstream and a downstream and offers itself to the downstream as a queue of R.
 * clear and isEmpty go straight to the upstream's queue, and offer always throws, so the
 * downstream can only drain.
 */
public abstract class AbstractFuseableSubscriber<T, R> implements o00.a_2<T>, e_2<R> {

    /**
     * The downstream subscriber.
     */
    protected final o00.a_2<? super R> downstream;

    /**
     * The upstream subscription.
     */
    protected b80.c_2 upstream;

    /**
     * The upstream subscription as a queue, if it is one.
     */
    protected e_2<T> queue;

    /**
     * Indicates a terminal signal has already been passed downstream.
     */
    protected boolean done;

    /**
     * The established fusion mode, 0 if none.
     */
    protected int fusionMode;

    /**
     * Wraps the given downstream subscriber.
     *
     * @param downstream the downstream subscriber
     */
    public AbstractFuseableSubscriber(o00.a_2<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Called after this instance has been handed to the downstream.
     */
    protected void onStart() {
    }

    /**
     * Decides whether this instance is handed to the downstream on subscription.
     *
     * @return true to hand it over
     */
    protected boolean canStart() {
        return true;
    }

    /**
     * Checks the error, cancels the upstream and signals the error through onError.
     *
     * @param t the exception to signal
     */
    protected final void fail(Throwable t) {
        // The upstream is cancelled before onError runs, so the error goes downstream after the
        // upstream has been told to stop.
        k00.b_2.b(t);
        upstream.cancel();
        onError(t);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * Only valid when the subscription was also an e_2; otherwise queue is null.
     */
    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public final void e(b80.c_2 s) {
        // Nothing below runs unless g_2.y(upstream, s) returns true.
        if (g_2.y(this.upstream, s)) {
            this.upstream = s;
            // Any other subscription leaves queue null, and requestFusion then returns 0.
            if (s instanceof e_2) {
                this.queue = (e_2<T>)s;
            }

            if (canStart()) {

                // upstream and queue are set before the downstream sees this object, because it
                // may call back into it during e.
                downstream.e(this);

                onStart();
            }
        }
    }

    @Override
    public void g(long n) {
        upstream.g(n);
    }

    /**
     * Asks the upstream queue, if any, for the given fusion mode unless bit 4 is set.
     *
     * @param mode the bitmap of the requested fusion mode
     * @return the established fusion mode, 0 if none
     */
    protected final int requestFusion(int mode) {
        d_2 qs = queue;
        // For example, mode 3 is passed to the queue, but mode 6 (4 | 2) returns 0 without asking.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.f(mode);
            // A 0 reply leaves an earlier fusionMode untouched.
            if (m != 0) {
                fusionMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        // done makes completion reach the downstream at most once.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A signal after termination is not passed downstream; the error goes to c10.a_2.r
            // instead.
            c10.a_2.r(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }
}
