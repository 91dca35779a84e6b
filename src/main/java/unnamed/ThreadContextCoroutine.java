/*
 * Scope coroutine that can keep one saved thread-context pair per thread. When it resumes, it
 * first restores that pair, then installs the continuation's own context around resuming the
 * wrapped continuation. setContext stores the pair, clearContext drops it and reports whether one
 * was there, and afterResume consumes it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContextCoroutine<T> extends ScopeCoroutine<T> {
    /**
     * ThreadLocal, so each thread sees its own pair of a context and the state to restore into it.
     */
    public ThreadLocal<Pair<CoroutineContext, Object>> contextHolder;

    public ThreadContextCoroutine(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
        this.contextHolder = new ThreadLocal<>();
    }

    @Override
    public void afterResume(Object ok) {
        Pair<CoroutineContext, Object> pair = this.contextHolder.get();
        UndispatchedCoroutine<?> pinned = null;
        if (pair != null) {
            ThreadContextKt.restoreThreadContext(pair.getFirst(), pair.getSecond());
            // Cleared right after restoring, so a saved pair is restored only once.
            this.contextHolder.set(null);
        }
        // recoverResult turns the completion state into the result value passed to uCont.
        Object pendingState = CompletionStateKt.recoverResult(ok, this.uCont);
        Continuation<T> cont = this.uCont;
        CoroutineContext context = cont.getContext();
        Object threadState = ThreadContextKt.updateThreadContext(context, null);
        // NO_THREAD_ELEMENTS means the context has no thread elements, so there is nothing to
        // restore and no undispatched coroutine is looked up.
        if (threadState != ThreadContextKt.NO_THREAD_ELEMENTS) {
            pinned = CoroutineContextKt.updateUndispatchedCompletion(cont, context, threadState);
        }

        try {
            this.uCont.resumeWith(pendingState);
        } finally {
            // Restores only when no coroutine was returned, or when that coroutine still held a
            // saved context, which clearThreadContext removes.
            if (pinned == null || pinned.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, threadState);
            }
        }

    }

    public final boolean clearContext() {
        if (this.contextHolder.get() == null) {
            return false;
        } else {
            this.contextHolder.set(null);
            return true;
        }
    }
    public final void setContext(CoroutineContext elem, Object value) {
        this.contextHolder.set(new Pair<>(elem, value));
    }
}
