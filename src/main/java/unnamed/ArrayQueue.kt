package unnamed

/**
 * An unbounded queue backed by an array.
 * @param T the type of elements in the queue.
 */
@Suppress("UNCHECKED_CAST")
open class ArrayQueue<T : Any> {
    // Invariants: elements.size is a power of two.
    var elements: Array<Any?> = arrayOfNulls<Any>(16)
    var head = 0
    var tail = 0

    fun enqueue(element: T) {
        elements[tail] = element
        // The mask wraps the index because the size is a power of two: with 16 slots, 15 + 1
        // becomes 0.
        tail = (tail + 1) and elements.size - 1
        // When tail reaches head the array has just filled. Growing at once keeps head == tail
        // meaning empty.
        if (tail == head) grow()
    }

    fun grow() {
        val oldSize = elements.size
        val newElements = arrayOfNulls<Any>(oldSize shl 1)
        elements.copyInto(newElements, 0, head)
        val elementsSize = elements.size
        // Places the wrapped part, indices below head, after the head-to-end part so order is
        // kept.
        elements.copyInto(newElements, elementsSize - head, 0, head)
        elements = newElements
        head = 0
        tail = oldSize
    }

    fun dequeue(): T? {
        if (head == tail) return null
        val result = elements[head]
        elements[head] = null
        head = (head + 1) and elements.size - 1
        return result as T
    }

    val isEmpty: Boolean get() = head == tail
}
