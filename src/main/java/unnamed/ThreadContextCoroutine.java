package unnamed;

/**
 * Coroutine that keeps, per thread, a saved context and value for restoring thread context around
 * resumption.
 */
public final class ThreadContextCoroutine<T> extends ScopedCoroutine<T> {
    public ThreadLocal<ValuePair<CoroutineContext, Object>> contextHolder;

    @Override
    public void hookResume(Object ok) {
        ValuePair<CoroutineContext, Object> pair = this.contextHolder.get();
        ThreadContextCoroutine<?> pinned = null;
        // A context saved through setContext is restored first and then cleared, so it is not
        // restored twice.
        if (pair != null) {
            ThreadContextUtils.restoreThreadContext(pair.getFirst(), pair.getSecond());
            this.contextHolder.set(null);
        }
        Object pendingState = ResultRecovery.recover(ok, this.continuation);
        SuspendedContinuation<T> cont = this.continuation;
        CoroutineContext context = cont.getContext();
        Object threadState = ThreadContextUtils.updateThreadContext(context, null);
        if (threadState != ThreadContextUtils.noThreadElements) {
            pinned = UndispatchedCompletions.update(cont, context, threadState);
        }

        try {
            this.continuation.resumeWith(pendingState);
        } finally {
            // Restores only when no coroutine was returned, or when that coroutine still held a
            // saved context, which clearContext removes.
            if (pinned == null || pinned.clearContext()) {
                ThreadContextUtils.restoreThreadContext(context, threadState);
            }
        }

    }

    /**
     * Reports whether a saved context was present, clearing it when it was.
     */
    public final boolean clearContext() {
        if (this.contextHolder.get() == null) {
            return false;
        } else {
            this.contextHolder.set(null);
            return true;
        }
    }
    public final void setContext(CoroutineContext elem, Object value) {
        this.contextHolder.set(Pairs.of(elem, value));
    }
}
