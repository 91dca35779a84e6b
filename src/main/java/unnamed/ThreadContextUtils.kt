package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Marks a context with no thread context elements, so restoring can return at once.
 */
val noThreadElements = AngleBracketWrapper("NO_THREAD_ELEMENTS")

// A single thread context element is kept as is, more of them are counted
val countAccumulator: (Any?, CoroutineContext.Element) -> Any? =
    { n: Any?, element: CoroutineContext.Element ->
        if (element !is ThreadContextElement<*>) n else {
            // The fold starts at 0, and a single element found earlier counts as 1, so two
            // elements give 2. The result is 0, the element itself, or a count of two or more.
            val i = n as? Int ?: 1
            if (i == 0) element else i + 1
        }
    }

/**
 * Keeps the first ThreadContextElement in fold order and ignores the rest.
 */
val findThreadElement =
    { first: ThreadContextElement<*>?, element: CoroutineContext.Element ->
        first ?: if (element is ThreadContextElement<*>) element else null
    }

val updateThreadState =
    { state: ThreadState, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) {
            state.append(element, element.updateThreadContext(state.context))
        }
        state
    }

/**
 * oldState must be what updateThreadContext returned for this same context. On the single-element
 * path, that element must still be in the context.
 */
@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return // context has no thread context elements
    if (oldState is ThreadState) { // several elements: restore them all
        oldState.restore(context)
    } else { // single element: find it and restore its state
        (context.fold<ThreadContextElement<*>?>(null, findThreadElement) as ThreadContextElement<Any?>)
            .restoreThreadContext(context, oldState)
    }
}

/*
 * Updates the thread state for the thread context elements of the context.
 *
 * Inputs:
 *  context -- coroutine context
 *  oldState -- the result of countThreadElements(context), or `null` to compute it here
 */
@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // decode oldState
    val oldResolvedState = oldState ?: countThreadElements(context)
    // zero elements => nothing to restore later
    if (oldResolvedState === 0) return noThreadElements
    // Zero is handled above, so an Int here is a count of two or more.
    if (oldResolvedState is Int) {
        // several elements => update each of them with fold
        return context.fold(ThreadState(context, oldResolvedState), updateThreadState)
    } else {
        // single element => update it and return its old value
        return (oldResolvedState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/*
 * Counts the thread context elements in the context; a single element is returned itself
 */
fun countThreadElements(context: CoroutineContext): Any {
    // The result is never null: the fold starts at 0, and the accumulator returns only its input,
    // an element or an Int.
    val countResult = context.fold(0, countAccumulator)!!
    return countResult
}
