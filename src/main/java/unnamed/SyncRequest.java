/*
 * Protobuf nano message with six optional fields, each null when absent: title (field 1),
 * timestamp (2), details (3), tag (6), payload (16) and extras (17). mergeFrom fills them from
 * wire tags, writeTo emits only the set ones and then the stored unknown fields, and
 * getSerializedSize must sum exactly what writeTo writes.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class SyncRequest extends ExtendableMessageNano<SyncRequest> {

  public String title = null;
  public Long timestamp = null;
  public SyncDetails details = null;
  public String tag = null;
  public SyncPayload payload = null;
  public SyncExtras extras = null;

  public SyncRequest() {
    // -1 marks the size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
          throws IOException {

    while (true) {
      int tag = input.readTag();
      // Each tag is field number × 8 plus wire type: 10 = 1·8+2 (length-delimited title), 16 =
      // 2·8+0 (varint timestamp), 130 = 16·8+2 (payload).
      switch (tag) {
        // Tag 0 means the input is exhausted.
        case 0:
          return this;
        default: {
          // Unrecognised fields are kept by the base class; a false result, as for an end-group
          // tag, stops parsing.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.title = input.readString();
          break;
        }
        case 16: {
          this.timestamp = input.readInt64();
          break;
        }
        case 26: {
          // An existing submessage is reused, so a repeated field 3 merges into it instead of
          // replacing it.
          if (this.details == null) {
            this.details = new SyncDetails();
          }
          input.readMessage(this.details);
          break;
        }
        case 50: {
          this.tag = input.readString();
          break;
        }
        case 130: {
          if (this.payload == null) {
            this.payload = new SyncPayload();
          }
          input.readMessage(this.payload);
          break;
        }
        case 138: {
          if (this.extras == null) {
            this.extras = new SyncExtras();
          }
          input.readMessage(this.extras);
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
    if (this.title != null) {
      output.writeString(1, this.title);
    }
    if (this.timestamp != null) {
      output.writeInt64(2, this.timestamp);
    }
    if (this.details != null) {
      output.writeMessage(3, this.details);
    }
    if (this.tag != null) {
      output.writeString(6, this.tag);
    }
    if (this.payload != null) {
      output.writeMessage(16, this.payload);
    }
    if (this.extras != null) {
      output.writeMessage(17, this.extras);
    }
    // Unknown and extension fields go out after the known ones.
    super.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // Starting from the base size counts those stored fields, keeping this total in step with
    // writeTo.
    int size = super.getSerializedSize();
    if (this.title != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
    }
    if (this.timestamp != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
    }
    if (this.details != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.details);
    }
    if (this.tag != null) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.tag);
    }
    if (this.payload != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(16, this.payload);
    }
    if (this.extras != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(17, this.extras);
    }
    return size;
  }
}
