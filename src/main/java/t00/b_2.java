/*
 * Turns each upstream item into a single-value source through the mapper and relays only the
 * newest source's success value. Z first lets c_2 handle a Callable source; otherwise it
 * subscribes an a_2. The a_2 keeps the current inner a_3 in A and calls a() on it when the next
 * item arrives. Every value, error and completion is funnelled through the drain loop f(), which
 * its own AtomicInteger count guards. The E sentinel in A marks that no further inner may be
 * installed.
 */
package t00;

import g00.o_2;
import g00.t_2;
import g00.x_2;
import g00.z_2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import l00.f_2;

/**
 * Maps each upstream item into a single-value source and emits its success value,
 * disposing the inner source of the previous item.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public final class b_2<T, R> extends o_2<R> {

  final o_2<T> a;

  final f_2<? super T, ? extends z_2<? extends R>> b;

  final boolean c;

  public b_2(o_2<T> source,
      f_2<? super T, ? extends z_2<? extends R>> mapper,
      boolean delayErrors) {
    this.a = source;
    this.b = mapper;
    this.c = delayErrors;
  }

  @Override
  protected void Z(t_2<? super R> observer) {
    // A true return means c_2 already dealt with the Callable source, so the source is not
    // subscribed a second time.
    if (!c_2.a(a, b, observer)) {
      a.a(new a_2<T, R>(observer, b, c));
    }
  }

  static final class a_2<T, R>
      extends AtomicInteger
      implements t_2<T>, j00.b_2 {

    private static final long serialVersionUID = -5402190102429853762L;

    /**
     * Sentinel with no parent: once A holds it, d() stops installing inners and e() skips it.
     */
    static final a_3<Object> E = new a_3<Object>(null);

    final t_2<? super R> a;

    final f_2<? super T, ? extends z_2<? extends R>> b;

    final boolean c;

    final a10.c_2 d;

    /**
     * Holds null when no inner is pending, the inner for the latest item, or E.
     */
    final AtomicReference<a_3<R>> A;

    j00.b_2 B;

    /**
     * Set when upstream signals onError or onComplete; f() finishes only once this is set and A
     * holds null.
     */
    volatile boolean C;

    volatile boolean D;

    a_2(t_2<? super R> actual,
        f_2<? super T, ? extends z_2<? extends R>> mapper, boolean delayErrors) {
      this.a = actual;
      this.b = mapper;
      this.c = delayErrors;
      this.d = new a10.c_2();
      this.A = new AtomicReference<a_3<R>>();
    }

    @Override
    public void a() {
      // D is set before e() so a running f() loop breaks instead of emitting.
      D = true;
      B.a();
      e();
    }

    @Override
    public boolean c() {
      return D;
    }

    @Override
    public void b(j00.b_2 d) {
      if (m00.c_2.y(this.B, d)) {
        this.B = d;
        a.b(this);
      }
    }

    @Override
    public void d(T value) {

      // The previous item's inner has a() called before the new item is mapped.
      a_3<R> current = A.get();
      if (current != null) {
        current.a();
      }

      z_2<? extends R> source;

      try {
        source = n00.b_2.e(b.apply(value), "The mapper returned a null SingleSource");
      } catch (Throwable ex) {
        // On mapper failure, upstream gets a() and A is sealed with E so no inner can be
        // installed. The error then takes the normal onError path.
        k00.b_2.b(ex);
        B.a();
        A.getAndSet((a_3<R>) E);
        onError(ex);
        return;
      }

      a_3<R> inner = new a_3<R>(this);

      // Retries when A changed between get and compareAndSet. If E appeared meanwhile, it stops
      // without subscribing, so a sealed operator never starts a new inner.
      for (;;) {
        current = A.get();
        if (current == E) {
            break;
        }
        if (A.compareAndSet(current, inner)) {
            // Subscribing only after winning the swap keeps A pointing at the inner whose value
            // f() will read.
            source.a(inner);
            break;
        }
      }
    }

    /**
     * Seals A with E and calls a() on the inner it displaced, unless that was null or already E.
     */
    void e() {
      a_3<R> inner = A
          .getAndSet((a_3<R>) E);
      if (inner != null && inner != E) {
        inner.a();
      }
    }

    @Override
    public void onError(Throwable e) {
      // Only when d.a(e) returns true does this error take part in termination; otherwise it goes
      // to c10.a_2.r.
      if (d.a(e)) {
        // Without delayErrors the active inner is dropped at once. With delayErrors, the current
        // inner may still deliver its value before the error.
        if (!c) {
          e();
        }
        C = true;
        f();
      } else {
        c10.a_2.r(e);
      }
    }

    @Override
    public void onComplete() {
      C = true;
      f();
    }

    void g(a_3<R> inner, Throwable e) {
      // The compareAndSet to null succeeds only while this inner is still current, so errors from
      // replaced inners go to c10.a_2.r instead.
      if (A.compareAndSet(inner, null) && d.a(e)) {
        if (!c) {
          B.a();
          e();
        }
        f();
      } else {
          c10.a_2.r(e);
      }
    }

    void f() {
      // Only the caller that moves the count from 0 drains; other callers just increment it, which
      // forces the running loop to go round again.
      if (getAndIncrement() != 0) {
          return;
      }

      t_2<? super R> actual = a;
      a10.c_2 errors = this.d;
      AtomicReference<a_3<R>> current = A;

      // Example: thread X enters (count 1) and thread Y calls f() mid-loop (count 2), then
      // returns. X's first addAndGet(-1) yields 1, so X loops and sees Y's work; the next call
      // yields 0 and X exits.
      int missed = 1;

      for (;;) {
        if (D) {
            break;
        }

        // Without delayErrors, any collected error is emitted as soon as it is seen, ahead of
        // pending values.
        if (errors.get() != null && !c) {
          actual.onError(errors.b());
          return;
        }

        boolean d = C;
        a_3<R> inner = current.get();
        boolean empty = inner == null;

        // Terminates only when upstream is done and A holds null; a collected error wins over
        // completion.
        if (d && empty) {
          Throwable ex = errors.b();
          if (ex != null) {
            actual.onError(ex);
          } else {
            actual.onComplete();
          }

          return;
        }

        // Nothing is ready yet: there is no inner, or its value has not arrived.
        if (empty || inner.b == null) {
            missed = addAndGet(-missed);
            if (missed == 0) {
              return;
            }
        } else {
          // A is cleared before emitting so the same value is not delivered twice. The
          // compareAndSet leaves A unchanged if a newer inner already replaced it.
          current.compareAndSet(inner, null);
          actual.d(inner.b);
        }
      }
    }

    static final class a_3<R>
        extends AtomicReference<j00.b_2>
        implements x_2<R> {

      private static final long serialVersionUID = 8042919737683345351L;

      final a_2<?, R> a;

      volatile R b;

      a_3(a_2<?, R> parent) {
        this.a = parent;
      }

      void a() {
        m00.c_2.f(this);
      }

      @Override
      public void b(j00.b_2 d) {
        m00.c_2.x(this, d);
      }

      @Override
      public void onSuccess(R value) {
        // The value is written before f() runs, so the drain loop, reading the volatile b, sees
        // it.
        this.b = value;
        a.f();
      }

      @Override
      public void onError(Throwable e) {
        a.g(this, e);
      }
    }
  }
}
