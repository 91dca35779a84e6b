/*
 * Wraps a Runnable in three atomic slots: the parent (slot 0), the scheduled Future (slot 1) and
 * the thread running it (slot 2), each slot switching to a sentinel on finish or disposal. run,
 * setFuture and dispose race through compareAndSet loops, so whichever call wins decides whether
 * the Future is cancelled and whether the parent's isPending is called, which happens at most
 * once.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {
  public final Runnable task;
  public static final Object DISPOSED_PARENT = new Object();
  public static final Object CANCELLED = new Object();
  public static final Object CANCELLED_INTERRUPT = new Object();
  public static final Object FINISHED = new Object();

  public CancellableTask(Runnable r, SelectionFilter parent) {
    super(3);
    this.task = r;
    this.lazySet(0, parent);
  }

  /**
   * If dispose already ran, the incoming Future is cancelled at once with the interrupt choice
   * dispose made; if the task already finished, the Future is dropped.
   */
  public void setFuture(Future<?> future) {
    Object o;
    do {
      o = this.get(1);
      if (o == FINISHED) {
        return;
      }

      if (o == CANCELLED) {
        future.cancel(false);
        return;
      }

      if (o == CANCELLED_INTERRUPT) {
        future.cancel(true);
        return;
      }
    } while (!this.compareAndSet(1, o, future));

  }

  @Override
  public Object call() {
    this.run();
    return null;
  }

  @Override
  public void run() {
    this.lazySet(2, Thread.currentThread());

    try {
      this.task.run();
    } catch (Throwable error) {
      RxJavaPlugins.onError(error);
    } finally {
      this.lazySet(2, null);
      Object e = this.get(0);
      // e is null only when no parent was given; the CAS still marks the slot FINISHED but no
      // isPending call follows.
      if (e != DISPOSED_PARENT && this.compareAndSet(0, e, FINISHED) && e != null) {
        ((SelectionFilter)e).isPending(this);
      }

      // The Future slot becomes FINISHED unless dispose already marked it cancelled, which is
      // kept.
      Object o;
      do {
        o = this.get(1);
      } while (o != CANCELLED && o != CANCELLED_INTERRUPT && !this.compareAndSet(1, o, FINISHED));

    }

  }

  @Override
  public boolean isDisposed() {
    Object o = this.get(0);
    return o == DISPOSED_PARENT || o == FINISHED;
  }

  @Override
  public void dispose() {
    while(true) {
      Object o = this.get(1);
      if (o == FINISHED || o == CANCELLED || o == CANCELLED_INTERRUPT) {
        break;
      }

      // A task disposing itself from inside its own run does not interrupt its own thread.
      boolean mayInterruptIfRunning = this.get(2) != Thread.currentThread();
      Object mark = mayInterruptIfRunning ? CANCELLED_INTERRUPT : CANCELLED;
      if (!this.compareAndSet(1, o, mark)) {
        continue;
      }

      if (o != null) {
        ((Future)o).cancel(mayInterruptIfRunning);
      }
      break;
    }

    Object e;
    do {
      e = this.get(0);
      if (e == FINISHED) {
        return;
      }

      if (e == DISPOSED_PARENT) {
        return;
      }

      if (e == null) {
        return;
      }
    } while (!this.compareAndSet(0, e, DISPOSED_PARENT));

    ((SelectionFilter)e).isPending(this);
  }
}
