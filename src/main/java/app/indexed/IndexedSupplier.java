package app.indexed;

import function.Function0;
import lang.Unit;

/**
 * The index is fixed at construction, and each invoke passes that same index to the source.
 */
public final class IndexedSupplier implements Function0 {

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
