package unnamed;

/**
 * Bytes that can be written out of their backing array.
 */
public interface BufferSource {
    /**
     * The result may be the source's own storage, so treat it as read-only.
     */
    byte[] getBuffer();
}
