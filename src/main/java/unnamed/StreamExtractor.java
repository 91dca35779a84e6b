package unnamed;

import java.io.IOException;

/**
 * Reads a stream and reports the seek index and positions.
 */
public interface StreamExtractor {

  SeekIndex getSeekMap();

  long getPosition(long targetPositionUs);

  long readFrom(StreamInput input) throws IOException, InterruptedException;
}
