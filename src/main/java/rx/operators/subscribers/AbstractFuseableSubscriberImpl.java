package rx.operators.subscribers;

import g00.j_2;

import o00.d_2;
import o00.e_2;

import z00.g_2;

/**
 * Same contract as AbstractFuseableSubscriber, but it implements j_2 and wraps a b80.b_2
 * downstream. The queue calls reach the upstream's queue, and offer always throws.
 */
public abstract class AbstractFuseableSubscriberImpl<T, R> implements j_2<T>, e_2<R> {

    /**
     * The downstream subscriber.
     */
    protected final b80.b_2<? super R> downstream;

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
    public AbstractFuseableSubscriberImpl(b80.b_2<? super R> downstream) {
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
        // The upstream is cancelled before onError, so the downstream gets the error after the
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
     * Requires the subscription to have been an e_2; otherwise queue is null.
     */
    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public final void e(b80.c_2 s) {
        // The fields and the downstream are left alone unless g_2.y(upstream, s) returns true.
        if (g_2.y(upstream, s)) {
            upstream = s;
            // Other subscriptions leave queue null, so requestFusion returns 0.
            if (s instanceof e_2) {
                queue = (e_2<T>)s;
            }

            if (canStart()) {

                // upstream and queue must be set first, since the downstream may call back into
                // this object during e.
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
        // For example, mode 1 reaches the queue, while mode 5 (4 | 1) returns 0 at once.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.f(mode);
            // A refusal (0) keeps any earlier fusionMode.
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
        // Later completions are dropped once done is set.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Errors after termination skip the downstream and go to c10.a_2.r.
            c10.a_2.r(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }
}
