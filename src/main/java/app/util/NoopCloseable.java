/*
 * Shared Closeable whose close() does nothing. disabled() ignores both of its arguments and always
 * returns the same single instance.
 */
package app.util;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {

    private static final NoopCloseable instance = new NoopCloseable(false, null);
    private NoopCloseable(boolean propagate, Handler handler) {}

    public static NoopCloseable disabled(boolean propagate, Listener listener) {
        return instance;
    }

    @Override
    public final void close() {}
}
