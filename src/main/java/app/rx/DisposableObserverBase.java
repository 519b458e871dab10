/*
 * Abstract observer that is also its own disposable handle. b() stores the upstream through f_2.c
 * and calls onStart() only when that returns true. a() disposes via c_2.f, and c() checks for
 * c_2.DISPOSED.
 */
package app.rx;

import a10.f_2;

import g00.d_2;

import java.util.concurrent.atomic.AtomicReference;

import m00.c_2;

public abstract class DisposableObserverBase implements d_2, j00.b_2 {
    final AtomicReference<j00.b_2> upstream = new AtomicReference<>();

    // Called once the upstream has been set.
    protected void onStart() {
    }

    @Override
    public final void b(j00.b_2 disposable) {
        if (f_2.c(this.upstream, disposable, getClass())) {
            onStart();
        }
    }

    @Override
    public final void a() {
        c_2.f(this.upstream);
    }

    @Override
    public final boolean c() {
        return this.upstream.get() == c_2.DISPOSED;
    }
}
