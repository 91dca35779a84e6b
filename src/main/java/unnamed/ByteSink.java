/*
 * Declares a byte output that is both an okio Sink and an NIO WritableByteChannel, adding typed
 * writes for strings, numbers, byte arrays and byte sequences. Every write method except writeAll
 * returns a ByteSink, so calls can be chained, and every write method may throw IOException.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Source;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ByteSink extends Sink, WritableByteChannel {
    Buffer buffer();

    ByteSink writeString(String string, int startIndex, int endIndex) throws IOException;

    ByteSink writeDecimalLong(long value) throws IOException;

    ByteSink writeByte(int value) throws IOException;

    ByteSink writeShort(int value) throws IOException;

    ByteSink writeByteArray(byte[] bytes) throws IOException;

    ByteSink writeInt(int value) throws IOException;

    /**
     * Returns a long, not the sink, so it ends a chain of writes.
     */
    long writeAll(Source source) throws IOException;

    ByteSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    ByteSink writeHexadecimalLong(long value) throws IOException;

    ByteSink writeUtf8(String string) throws IOException;

    ByteSink writeByteString(ByteSequence byteString) throws IOException;

    /**
     * Unlike writeByteArray, which takes the whole array, this takes an offset and a byte count
     * within it.
     */
    ByteSink writeBytesRange(byte[] bytes, int offset, int byteCount) throws IOException;
}
