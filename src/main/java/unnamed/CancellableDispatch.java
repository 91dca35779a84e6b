/*
 * Resumes a coroutine task in one of three ways: directly on the current thread, through its
 * dispatcher, or through the thread's event loop for unconfined execution. dispatch picks the way
 * from the mode and the delegate. resumeWithResult turns the task's stored state into a success or
 * failure result and resumes the delegate, first installing the coroutine's thread context if
 * asked. resumeUnconfined runs the task inline and drains any unconfined work queued during it.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class CancellableDispatch {

    public static final <T> void dispatch(DispatchedTask<? super T> cancellableContinuation, int mode) {

        // Mode 4 forces the undispatched path, which resumes on the calling thread.
        boolean mode1 = (mode == 4);


        Continuation<? super T> delegate = cancellableContinuation.getDelegate$kotlinx_coroutines_core();

        // The dispatcher is also bypassed when the delegate is not a DispatchedContinuation, or
        // when the requested mode and the task's own resume mode disagree on cancellability, for
        // example mode 0 against a task resumed in mode 1.
        if (mode1 || !(delegate instanceof DispatchedContinuation) || (isCancellable(mode) != isCancellable(cancellableContinuation.resumeMode))) {
            resumeWithResult(cancellableContinuation, delegate, mode1);
            return;
        }

        CoroutineDispatcher dispatcher = ((DispatchedContinuation) delegate).dispatcher;
        CoroutineContext context = delegate.getContext();
        // When the dispatcher reports that no dispatch is needed, the task runs through the event
        // loop instead of being posted.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, cancellableContinuation);
            return;
        }

        resumeUnconfined(cancellableContinuation);
    }

    /**
     * When mode4 is true the delegate is cast to DispatchedContinuation, so it must be one. The
     * state is taken once with takeState and then classified as a failure or a success.
     */
    public static final <T> void resumeWithResult(DispatchedTask<? super T> cancellableContinuation, Continuation<? super T> delegate, boolean mode4) {
        UndispatchedCoroutine threadContextCoroutine;
        Object state = cancellableContinuation.takeState$kotlinx_coroutines_core();

        Throwable exception = cancellableContinuation.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result;
        if (exception != null) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(exception);
        } else {
            Result.Companion companion = Result.Companion;
            result = cancellableContinuation.getSuccessfulResult$kotlinx_coroutines_core(state);
        }

        Object resumedState = result;


        if (mode4) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) delegate;
            Continuation continuation = dispatchedContinuation.continuation;
            Object countOrElement = dispatchedContinuation.countOrElement;


            CoroutineContext context = continuation.getContext();
            // Installs the coroutine's thread-context elements and keeps the previous values, so
            // the finally block can restore them even if the resume throws.
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                threadContextCoroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                threadContextCoroutine = null;
            }
            try {
                dispatchedContinuation.continuation.resumeWith(resumedState);
                Unit unit = Unit.INSTANCE;
            } finally {
                // Restoration is skipped only when an undispatched coroutine reports that it
                // should not clear the context yet.
                if (threadContextCoroutine == null || threadContextCoroutine.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(resumedState);
        }
    }

    /**
     * If an unconfined loop is already running on this thread, the task is queued there so that
     * nested resumes do not deepen the stack. Otherwise this call acts as the loop: it raises the
     * use count, resumes the task, drains the queued unconfined events, and lowers the count.
     */
    public static final void resumeUnconfined(DispatchedTask<?> cancellableContinuation) {

        EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
        if (eventLoop.isUnconfinedLoopActive()) {
            eventLoop.dispatchUnconfined(cancellableContinuation);

        } else {
            eventLoop.incrementUseCount(true);
            try {
                resumeWithResult((DispatchedTask) cancellableContinuation, (Continuation) cancellableContinuation.getDelegate$kotlinx_coroutines_core(), true);
                do {
                } while (eventLoop.processUnconfinedEvent());

            } catch (Throwable throwable) {
                try {
                    // A throwable from the task or the drain goes to handleFatalException. If that
                    // also throws, the count is lowered before rethrowing, because the normal
                    // decrement below would then be skipped.
                    cancellableContinuation.handleFatalException$kotlinx_coroutines_core(throwable, null);
                } catch (Throwable cause2) {
                    eventLoop.decrementUseCount(true);
                    throw cause2;
                }
            }

            eventLoop.decrementUseCount(true);
        }
    }

    /**
     * Modes 1 and 2 are cancellable; isReusable accepts only 2.
     */
    public static final boolean isCancellable(int mode) {
        return mode == 1 || mode == 2;
    }

    public static final boolean isReusable(int mode) {
        return mode == 2;
    }
}
