package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * A message nested in SyncRequest; its fields are kept as unknown fields and written back as read.
 */
public final class SyncExtras extends ExtendableMessageNano<SyncExtras> {
    public SyncExtras() {
        // -1 means no size has been computed yet, so getCachedSize works it out on first use.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Stops at the end of input (tag 0) or at an end-group tag, where storeUnknownField
            // returns false.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
