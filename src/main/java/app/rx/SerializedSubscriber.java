/*
 * Wraps a downstream t_2 so its d, onComplete and onError calls arrive one at a time even when
 * callers race. A thread that finds no emission in progress sets emitting and calls downstream
 * directly. Threads arriving meanwhile append notifications to a lazily created a_2 queue, which
 * the emitting thread drains in emitLoop. The done flag blocks new events after a terminal one,
 * and errors arriving after that go to c10.a_2.r instead of downstream.
 */
package app.rx;

import a10.a_2;
import a10.i_2;

import g00.t_2;

import m00.c_2;

public final class SerializedSubscriber<T> implements t_2<T>, j00.b_2 {
    final t_2<? super T> downstream;
    final boolean delayError;
    /**
     * Created only when a notification arrives during an emission, and read and replaced only
     * while holding this object's lock.
     */
    a_2<Object> queue;
    /**
     * Volatile so the unlocked early checks see a terminal state set under the lock. Each check is
     * repeated inside the lock before acting.
     */
    volatile boolean done;
    j00.b_2 upstream;
    /**
     * True while one thread owns delivery to downstream. It is read and written only under this
     * object's lock.
     */
    boolean emitting;

    public SerializedSubscriber(t_2<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedSubscriber(t_2<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void a() {
        // Requires b to have run first, since upstream stays null until then.
        this.upstream.a();
    }

    @Override
    public void b(j00.b_2 subscription) {
        // Only a subscription accepted by c_2.y is stored and announced downstream. This wrapper
        // is passed along so that disposal from downstream reaches upstream.
        if (c_2.y(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.b(this);
        }
    }

    @Override
    public boolean c() {
        return this.upstream.c();
    }

    @Override
    public void d(T value) {
        if (this.done) {
            return;
        }
        // A null value cancels upstream and is turned into an error rather than forwarded.
        if (value == null) {
            this.upstream.a();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                a_2<Object> localQueue = this.queue;
                if (localQueue == null) {
                    localQueue = new a_2<>(4);
                    this.queue = localQueue;
                }
                // The value is wrapped by i_2.h and queued, so the emitting thread delivers it
                // after its current downstream call returns.
                localQueue.b(i_2.h(value));
                return;
            }
            this.emitting = true;
        }
        // Delivery happens outside the lock so downstream code never runs while holding it.
        // emitLoop then handles anything queued meanwhile.
        this.downstream.d(value);
        emitLoop();
    }

    // Drains queued notifications until the queue is empty or a terminal event was delivered.
    void emitLoop() {
        while (true) {
            a_2<Object> localQueue;
            synchronized (this) {
                localQueue = this.queue;
                if (localQueue == null) {
                    this.emitting = false;
                    return;
                }
                // The queue is detached under the lock and drained outside it. Notifications
                // arriving during the drain create a fresh queue, which causes another pass of the
                // loop.
                this.queue = null;
            }
            // When a(downstream) returns true, the loop exits with emitting still set, so no later
            // call delivers directly again.
            if (localQueue.a(this.downstream)) {
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                a_2<Object> localQueue = this.queue;
                if (localQueue == null) {
                    localQueue = new a_2<>(4);
                    this.queue = localQueue;
                }
                localQueue.b(i_2.f());
                return;
            }
            // The terminal state is recorded before delivery, so calls arriving afterwards return
            // early at the done checks.
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        // A terminal event was already recorded, so this error cannot reach downstream and goes to
        // c10.a_2.r instead.
        if (this.done) {
            c10.a_2.r(throwable);
            return;
        }
        boolean alreadyDone = false;
        synchronized (this) {
            if (this.done) {
                alreadyDone = true;
            } else {
                if (this.emitting) {
                    // done is set at once even though the error is only queued, so no further
                    // values or terminal events are accepted after it.
                    this.done = true;
                    a_2<Object> localQueue = this.queue;
                    if (localQueue == null) {
                        localQueue = new a_2<>(4);
                        this.queue = localQueue;
                    }
                    Object error = i_2.g(throwable);
                    // delayError chooses between the queue's b method, the same append used for
                    // values, and its d method for placing the error.
                    if (this.delayError) {
                        localQueue.b(error);
                    } else {
                        localQueue.d(error);
                    }
                    return;
                }
                this.done = true;
                this.emitting = true;
            }
        }
        // alreadyDone covers a terminal event that won the race between the unlocked check and the
        // lock.
        if (alreadyDone) {
            c10.a_2.r(throwable);
        } else {
            this.downstream.onError(throwable);
        }
    }
}
