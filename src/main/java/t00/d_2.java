/*
 * Waits for one success value from a single-value source, maps it to another source and forwards
 * that source's items, error and completion. A single a_2 serves both stages: it consumes the
 * first source and, in onSuccess, subscribes itself to the mapped source. From then on, d, onError
 * and onComplete relay the second stage. Its own reference slot takes the handle each source
 * passes to b(d).
 */
package t00;

import g00.o_2;
import g00.r_2;
import g00.t_2;
import g00.x_2;
import g00.z_2;

import java.util.concurrent.atomic.AtomicReference;

import l00.f_2;

/**
 * Maps the success value of the source into another source and
 * relays that source's signals.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public final class d_2<T, R> extends o_2<R> {

  final z_2<T> a;

  final f_2<? super T, ? extends r_2<? extends R>> b;

  public d_2(z_2<T> source, f_2<? super T, ? extends r_2<? extends R>> mapper) {
    this.a = source;
    this.b = mapper;
  }

  @Override
  protected void Z(t_2<? super R> observer) {
    a_2<T, R> parent = new a_2<T, R>(observer, b);
    // The observer receives parent before the source is subscribed, so it already holds the handle
    // when the first signal can arrive.
    observer.b(parent);
    a.a(parent);
  }

  static final class a_2<T, R>
      extends AtomicReference<j00.b_2>
      implements t_2<R>, x_2<T>, j00.b_2 {

    private static final long serialVersionUID = -8948264376121066672L;

    final t_2<? super R> a;

    final f_2<? super T, ? extends r_2<? extends R>> b;

    a_2(t_2<? super R> actual, f_2<? super T, ? extends r_2<? extends R>> mapper) {
      this.a = actual;
      this.b = mapper;
    }

    @Override
    public void a() {
      m00.c_2.f(this);
    }

    @Override
    public boolean c() {
      return m00.c_2.g(get());
    }

    @Override
    public void b(j00.b_2 d) {
      m00.c_2.h(this, d);
    }

    @Override
    public void d(R value) {
      a.d(value);
    }

    @Override
    public void onError(Throwable e) {
      a.onError(e);
    }

    @Override
    public void onComplete() {
      a.onComplete();
    }

    @Override
    public void onSuccess(T value) {
      r_2<? extends R> ObservableSource;

      try {
        ObservableSource = n00.b_2.e(b.apply(value), "The mapper returned a null Publisher");
      } catch (Throwable ex) {
        k00.b_2.b(ex);
        // A mapper failure ends the stream with that error, and the second source is never
        // subscribed.
        a.onError(ex);
        return;
      }

      ObservableSource.a(this);
    }
  }
}
