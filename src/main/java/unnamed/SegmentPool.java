/*
 * Pools byte segments for reuse across threads. The pool is an array of AtomicReference buckets,
 * each holding the head of a singly linked stack, and a bucket is chosen from the current thread's
 * id. take pops the head and recycle pushes onto it. While take is working it swaps in
 * EMPTY_SEGMENT as a lock marker, and recycle gives up when it sees that marker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
    public static final int MAX_SIZE = 64 * 1024;
    public static final Segment EMPTY_SEGMENT;
    public static final int HASH_BUCKET_COUNT;
    public static final AtomicReference<Segment>[] hashBuckets;

    public static final SegmentPool INSTANCE = new SegmentPool();

    static {
        EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);

        // The bucket count is rounded down to a power of two so that the mask in getBucket works.
        // For example, 4 processors give 7, which rounds to 4, and 1 processor gives 1.
        int x = 2 * Runtime.getRuntime().availableProcessors() - 1;
        x = (int) Integer.highestOneBit(x);
        HASH_BUCKET_COUNT = (int) x;

        final AtomicReference<Segment>[] atomicReferenceArray = new AtomicReference[x];
        for (int i = 0; i < x; ++i) {
            atomicReferenceArray[i] = new AtomicReference();
        }

        hashBuckets = atomicReferenceArray;
    }

    public static final void recycle(final Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Only detached segments are accepted; linked ones throw IllegalArgumentException. Shared
        // segments are silently not pooled.
        if (segment.next == null && segment.prev == null) {
            if (!segment.shared) {
                AtomicReference atomicReference = SegmentPool.INSTANCE.getBucket();
                Segment next = (Segment) atomicReference.get();
                if (next == SegmentPool.EMPTY_SEGMENT) {
                    return;
                } else {
                    // The head segment's limit holds the number of bytes pooled in its bucket.
                    int nextSize = next != null ? next.limit : 0;
                    if (nextSize >= SegmentPool.MAX_SIZE) {
                        return;
                    } else {
                        segment.next = next;
                        segment.pos = 0;
                        // Each push adds 8192 to the running total. The first push gives 8192, and
                        // the eighth reaches 65536, after which the MAX_SIZE check rejects more,
                        // so a bucket holds at most eight segments.
                        segment.limit = nextSize + 8192;

                        // If another thread changed the head in the meantime, the push is
                        // abandoned and the segment is unlinked and not pooled.
                        if (!atomicReference.compareAndSet(next, segment)) {
                            segment.next = null;
                        }

                    }
                }
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public static final Segment take() {
        AtomicReference bucket = SegmentPool.INSTANCE.getBucket();
        // Swapping in EMPTY_SEGMENT locks the bucket. If it was already locked, a fresh segment is
        // returned and the marker is left for the holder to replace.
        Segment next = (Segment) bucket.getAndSet(SegmentPool.EMPTY_SEGMENT);

        if (next == SegmentPool.EMPTY_SEGMENT) {
            return new Segment();
        } else if (next == null) {
            // null means the bucket was empty, so the lock is replaced with null again.
            bucket.set(null);
            return new Segment();
        } else {
            // The head is unlocked by restoring the rest of the stack, and the popped segment has
            // its link cleared and its limit reset to 0. Its pos was already reset to 0 when it
            // was recycled.
            bucket.set(next.next);
            next.next = null;
            next.limit = 0;

            return next;
        }
    }

    // Picks a bucket by thread id; the bucket count is a power of two.
    public final AtomicReference<Segment> getBucket() {
        Thread it = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(it, "Thread.currentThread()");
        long idx = it.getId();
        return hashBuckets[(int) (idx & (long) (SegmentPool.HASH_BUCKET_COUNT - 1))];
    }

}
