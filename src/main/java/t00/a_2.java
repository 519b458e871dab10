package t00;

import g00.f_2;
import g00.o_2;
import g00.r_2;
import g00.t_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source first and, once it completes, subscribes to the other source
 * and relays its signals.
 *
 * @param <R> the result value type
 */
public final class a_2<R> extends o_2<R> {
  final f_2 a;

  final r_2<? extends R> b;

  /**
   * Constructs the operator from the source to subscribe to first and the source to
   * switch to once the first one completes.
   *
   * @param source the source to subscribe to first
   * @param other the source to subscribe to when the first one completes and relay the signals of
   */
  public a_2(f_2 source, r_2<? extends R> other) {
    this.a = source;
    this.b = other;
  }

  @Override
  protected void Z(final t_2<? super R> observer) {
    // The observer gets the parent before the first source is subscribed, so it can dispose before
    // any signal arrives.
    a_3<R> parent = new a_3<R>(observer, b);
    observer.b(parent);
    a.a(parent);
  }

  static final class a_3<R>
      extends AtomicReference<j00.b_2>
      implements t_2<R>, g00.d_2, j00.b_2 {

    private static final long serialVersionUID = -8948264376121066672L;

    final t_2<? super R> a;

    r_2<? extends R> b;

    a_3(t_2<? super R> downstream, r_2<? extends R> other) {
      this.b = other;
      this.a = downstream;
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
    public void onComplete() {
      // The first completion switches to the other source; clearing b before subscribing makes the
      // second completion reach downstream.
      r_2<? extends R> obs = b;
      if (obs == null) {
        a.onComplete();
      } else {
        b = null;
        // The other source reports back to this same object.
        obs.a(this);
      }
    }

    @Override
    public void onError(Throwable e) {
      a.onError(e);
    }
  }
}
