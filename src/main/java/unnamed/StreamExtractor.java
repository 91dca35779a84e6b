/*
 * Declares a reader of ExtractorInput data that exposes a SeekMap and maps a target time to a
 * position.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

public interface StreamExtractor {

  SeekMap getSeekMap();

  long getPosition(long targetPositionUs);

  long readFrom(ExtractorInput input) throws IOException, InterruptedException;
}
