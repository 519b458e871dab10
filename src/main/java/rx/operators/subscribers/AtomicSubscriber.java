/*
 * Acts as both subscriber and subscription between one upstream and one downstream. The first
 * subscription hands this object downstream, then passes the subscription, the upstream reference
 * and the requested counter to g_2.f. Values and terminal signals go through h_2 together with the
 * shared errors object and this instance.
 */
package rx.operators.subscribers;

import a10.h_2;

import g00.j_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import z00.g_2;

public class AtomicSubscriber<T> extends AtomicInteger implements j_2<T>, b80.c_2 {
    private static final long serialVersionUID = -4945028590049415624L;
    final b80.b_2<? super T> downstream;
    final a10.c_2 errors;
    final AtomicLong requested;
    final AtomicReference<b80.c_2> upstream;
    final AtomicBoolean subscribed;

    volatile boolean done;

    public AtomicSubscriber(b80.b_2<? super T> downstream) {
        this.downstream = downstream;
        this.errors = new a10.c_2();
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference<>();
        this.subscribed = new AtomicBoolean();
    }

    @Override
    public void cancel() {
        if (!done) {
            g_2.a(upstream);
        }
    }

    @Override
    public void d(T value) {
        h_2.c(downstream, value, this, errors);
    }

    @Override
    public void e(b80.c_2 s) {

        // compareAndSet lets only one call win, even when calls race. A repeat call cancels the
        // new subscription and this one, then signals an error.
        if (subscribed.compareAndSet(false, true)) {

            downstream.e(this);

            g_2.f(upstream, requested, s);
        }
        else {
            s.cancel();
            cancel();
            onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void g(long n) {
        // A zero or negative amount, for example g(0), cancels and signals an
        // IllegalArgumentException instead of passing on a request.
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException("\u00a73.9 violated: positive request amount required but it was " + n));
        }
        else {
            g_2.c(upstream, requested, n);
        }
    }

    @Override
    public void onComplete() {
        // Setting done before signalling means that any later cancel skips g_2.a.
        done = true;
        h_2.a(downstream, this, errors);
    }

    @Override
    public void onError(Throwable t) {
        done = true;
        h_2.b(downstream, t, this, errors);
    }
}
