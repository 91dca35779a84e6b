package unnamed;

import kotlin.random.Random;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random over the calling thread's ThreadLocalRandom.
 */
public final class ThreadLocalRandomSource extends Random {

    /**
     * Example: bitCount 8 shifts by 24 with mask -1, giving 0 to 255.
     */
    @Override
    public int nextBits(int bitCount) {
        // Keeps the upper bitCount bits; a bitCount of 0 gives 0.
        return (ThreadLocalRandom.current().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
