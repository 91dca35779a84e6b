package unnamed;

import java.io.OutputStream;
import java.util.Objects;

/**
 * {@link OutputStream} implementation that does nothing.
 */
public final class NullOutputStream extends OutputStream {

  @Override
  public void write(int b) {
  }

  /**
   * Do nothing
   *
   * @throws NullPointerException if b is <code>null</code>
   */
  @Override
  public void write(byte[] b) {
    // Rejects null as other streams do, even though no bytes are written.
    Objects.requireNonNull(b);
  }

  /**
   * Do nothing
   *
   * @throws NullPointerException if b is <code>null</code>.
   */
  @Override
  public void write(byte[] b, int off, int len) {
    // Offset and length are not checked, only that the array is not null.
    Objects.requireNonNull(b);
  }

  @Override
  public String toString() {
    return "ByteStreams.nullOutputStream()";
  }
}
