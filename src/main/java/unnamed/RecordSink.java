/*
 * A named sink that accepts number-and-text entries, exposes its bytes and can be flushed or
 * reset.
 */
package unnamed;

public interface RecordSink {
    void flush();

    byte[] getData();

    void writeEntry(long value, String text);

    void reset();

    String getName();
}
