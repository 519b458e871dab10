/*
 * Caches the first object a delegate provider returns and hands that same object out on every
 * later get. of() wraps a provider only once, and get() reads a volatile field before taking a
 * lock, so concurrent callers share one result.
 */
package di.scoped;

import app.jobalert3.Preconditions;

public final class ScopedProvider<T> implements ManagedProvider<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Object instance = UNINITIALIZED;
  private volatile ManagedProvider<T> delegate;

  private ScopedProvider(ManagedProvider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  public static <P extends ManagedProvider<T>, T> ManagedProvider<T> of(P delegate) {
    Preconditions.checkNotNull(delegate);
    // A provider that is already scoped is returned as is, so wrapping twice never adds a second
    // cache layer.
    return delegate instanceof ScopedProvider ? delegate : new ScopedProvider<>(delegate);
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // The delegate may call back into this provider on the same thread. The lock is
          // reentrant, so that inner call can store a value first.
          result = delegate.get();
          instance = resolve(instance, result);
          // Dropping the delegate releases it once the value is cached, and later calls never
          // reach it.
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  private static Object resolve(Object currentValue, Object newValue) {
    // A value stored by a recursive inner call must be the same object as the outer result, or the
    // scope would hold two instances.
    if (currentValue != UNINITIALIZED) {
      if (currentValue != newValue) {
        throw new IllegalStateException(
            "Scoped provider was invoked recursively returning different results: "
                + currentValue
                + " & "
                + newValue
                + ". This is likely due to a circular dependency.");
      }
    }

    return newValue;
  }
}
