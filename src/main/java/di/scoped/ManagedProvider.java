/*
 * A javax.inject Provider subtype that ScopedProvider wraps and caches.
 */
package di.scoped;

import javax.inject.Provider;

public interface ManagedProvider<T> extends Provider<T> {}
