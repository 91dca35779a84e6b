/*
 * Links a task's Future to RxJava disposal by keeping it in the inherited AtomicReference. The
 * reference is null before any future arrives, then holds the real future, or the FINISHED or
 * DISPOSED marker compared by identity. Both setFuture and dispose use compare-and-set, so a
 * dispose that lands before the future arrives still cancels it when setFuture runs. Cancelling
 * interrupts unless the caller is the runner thread.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    public final Runnable runnable;

    // Sentinel futures marking the finished and the disposed state.
    public static final FutureTask<Void> FINISHED;

    public static final FutureTask<Void> DISPOSED;
    static {
        Runnable runnable = Functions.EMPTY_RUNNABLE;
        // Two separate instances built with the empty runnable, so identity comparison tells the
        // two states apart.
        FINISHED = new FutureTask<Void>(runnable, null);
        DISPOSED = new FutureTask<Void>(runnable, null);
    }

    public Thread runner;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @SuppressWarnings("FutureReturnValueIgnored")
    public final void setFuture(Future<?> f) {
        // Loops again when another thread changed the reference between get and compareAndSet.
        for (;;) {
            Future<?> o = get();

            if (o == FINISHED) {
                return;
            }
            if (o == DISPOSED) {
                // Interrupt only when cancelled from a thread other than the runner.
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(o, f)) {
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != FINISHED && f != DISPOSED) {
            // Only the thread that wins the swap cancels; a null future means nothing has been set
            // yet.
            if (compareAndSet(f, DISPOSED)) {
                if (f != null) {
                    f.cancel(runner != Thread.currentThread());
                }
            }
        }
    }
}
