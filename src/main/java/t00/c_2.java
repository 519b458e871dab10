/*
 * Shortcut that b_2.Z uses for Callable sources. The value is fetched synchronously and mapped,
 * and the resulting source is subscribed directly to the observer wrapped by u_2.i0, with none of
 * the per-item switching machinery.
 */
package t00;

import g00.t_2;
import g00.z_2;

import java.util.concurrent.Callable;

import l00.f_2;

import v00.u_2;

final class c_2 {
    // Handles a Callable source directly; returns false when the source is not a Callable.
    static <T, R> boolean a(Object source,
                            f_2<? super T, ? extends z_2<? extends R>> mapper, t_2<? super R> observer) {
        if (source instanceof Callable<?>) {
            Callable<? extends T> callable = (Callable<? extends T>)source;
            T value;

            z_2<? extends R> result;

            try {
                value = callable.call();

                // A null value from the Callable skips the mapper and goes to m00.d_2.h.
                if (value != null) {

                    result = n00.b_2.e(mapper.apply(value), "The mapper returned a null SingleSource");
                } else {
                    result = null;
                }
            } catch (Throwable ex) {
                k00.b_2.b(ex);
                // A failure from call() or from the mapper is passed to m00.d_2.x with the
                // observer, and the method still returns true, meaning handled.
                m00.d_2.x(ex, observer);
                return true;
            }

            if (result == null) {
                m00.d_2.h(observer);
            } else {
                result.a(u_2.i0(observer));
            }

            return true;
        }
        return false;
    }
}
