package unnamed;

/**
 * Resumes a dispatched job in one of three ways: directly, through its dispatcher, or on this
 * thread's unconfined event loop.
 */
public final class CancellableDispatch {

    public static final <T> void dispatch(DispatchedJob<? super T> cancellableContinuation, int mode) {

        boolean mode1 = (mode == 4);


        Resumable<? super T> delegate = cancellableContinuation.getDelegate();

        // Mode 4, a delegate without a dispatcher, or a change in cancellability from the job's
        // resumeMode all skip the dispatcher. The job is then resumed on the calling thread.
        if (mode1 || !(delegate instanceof DispatchedResumable) || (isCancellable(mode) != isCancellable(cancellableContinuation.resumeMode))) {
            resumeWithResult(cancellableContinuation, delegate, mode1);
            return;
        }

        TaskDispatcher dispatcher = ((DispatchedResumable) delegate).dispatcher;
        ExecutionContext context = delegate.getContext();
        // When the dispatcher reports no dispatch is needed, the job runs on the current thread's
        // event loop instead.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, cancellableContinuation);
            return;
        }

        resumeUnconfined(cancellableContinuation);
    }

    public static final <T> void resumeWithResult(DispatchedJob<? super T> cancellableContinuation, Resumable<? super T> delegate, boolean mode4) {
        ThreadContextCoroutine threadContextCoroutine;
        // State is taken once. A failure outcome is built if it holds an exception, otherwise its
        // success value is used.
        Object state = cancellableContinuation.takeState();

        Throwable exception = cancellableContinuation.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            Outcome.Companion companion = Outcome.Companion;
            result = OutcomeFactory.createFailure(exception);
        } else {
            Outcome.Companion companion = Outcome.Companion;
            result = cancellableContinuation.getSuccessfulResult(state);
        }

        Object resumedState = Outcome.wrap(result);


        // The thread context is installed before resuming and restored in finally, so a throwing
        // continuation still leaves the thread as it was. Restoring is skipped only when a
        // completion exists and clearContext returns false.
        if (mode4) {
            DispatchedResumable dispatchedContinuation = (DispatchedResumable) delegate;
            Resumable continuation = dispatchedContinuation.continuation;
            Object countOrElement = dispatchedContinuation.countOrElement;


            ExecutionContext context = continuation.getContext();
            Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
            if (oldValue != ThreadContextUtils.noThreadElements) {
                threadContextCoroutine = UndispatchedSupport.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                threadContextCoroutine = null;
            }
            try {
                dispatchedContinuation.continuation.resumeWith(resumedState);
                UnitValue unit = UnitValue.INSTANCE;
            } finally {
                if (threadContextCoroutine == null || threadContextCoroutine.clearContext()) {
                    ThreadContextUtils.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(resumedState);
        }
    }

    public static final void resumeUnconfined(DispatchedJob<?> cancellableContinuation) {

        TaskLoop eventLoop = LoopHolder.INSTANCE.getLoop();
        // If this thread's unconfined loop is already running, the job is queued on it rather than
        // resumed in a nested call.
        if (eventLoop.isUnconfinedLoopActive()) {
            eventLoop.dispatchUnconfined(cancellableContinuation);

        } else {
            // Otherwise this call drives the loop: it resumes the job, then drains queued events.
            // The use count is decremented on every exit, including when the fatal handler throws.
            eventLoop.incrementUseCount(true);
            try {
                resumeWithResult(cancellableContinuation, cancellableContinuation.getDelegate(), true);
                do {
                } while (eventLoop.processUnconfinedEvent());

            } catch (Throwable throwable) {
                try {
                    cancellableContinuation.handleFatalException(throwable, null);
                } catch (Throwable cause2) {
                    eventLoop.decrementUseCount(true);
                    throw cause2;
                }
            }

            eventLoop.decrementUseCount(true);
        }
    }

    /**
     * Modes 1 and 2 are cancellable, and only mode 2 is reusable.
     */
    public static final boolean isCancellable(int mode) {
        return mode == 1 || mode == 2;
    }

    public static final boolean isReusable(int mode) {
        return mode == 2;
    }
}
