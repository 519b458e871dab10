/*
 * Wraps an IndexedSourceProvider and a fixed index as a Kotlin no-argument function; each invoke
 * calls provide with that index and returns its result.
 */
package app.indexed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0<Unit> {

    final IndexedSourceProvider source;
    final int index;

    public IndexedSupplier(IndexedSourceProvider source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        return source.provide(index);
    }

    public interface IndexedSourceProvider {
        Unit provide(int index);
    }
}
