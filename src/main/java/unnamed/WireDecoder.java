/*
 * Decodes wire-format values straight from a byte array: each read takes a start position and
 * returns the position just past what it consumed. Fixed-width reads return their value directly,
 * while varint, string, bytes and list reads leave their result in the shared DecodeState
 * (intValue, longValue or objectValue), so callers must take that value before the next call
 * overwrites it. Length-delimited and list readers build on readRawVarint32, and skipField and
 * readUnknownField branch on the low three bits of a tag to step over or record a field.
 */
package unnamed;

import java.io.IOException;

/**
 * Helper class which reads data in the wire format.
 */
public final class WireDecoder {

    /**
     * Reads a double field value from the stream.
     */
    public static double readDouble(final byte[] buffer, final int pos) {
        // The eight bytes are assembled little-endian as a long and reinterpreted as IEEE 754
        // bits.
        return Double.longBitsToDouble(readFixed64(buffer, pos));
    }

    /**
     * Reads a float field value from the stream.
     */
    public static float readFloat(final byte[] buffer, final int pos) {
        return Float.intBitsToFloat(readFixed32(buffer, pos));
    }

    /**
     * Reads a fixed64 field value from the stream.
     */
    public static long readFixed64(final byte[] buffer, final int pos) {
        // Least significant byte first, so bytes 01 02 00 00 00 00 00 00 give 0x0201 = 513;
        // masking with 0xff after widening stops a negative byte from sign-extending into higher
        // bits.
        return (((long) buffer[pos]     & 0xff)) |
                (((long) buffer[pos + 1] & 0xff) << 8)  |
                (((long) buffer[pos + 2] & 0xff) << 16) |
                (((long) buffer[pos + 3] & 0xff) << 24) |
                (((long) buffer[pos + 4] & 0xff) << 32) |
                (((long) buffer[pos + 5] & 0xff) << 40) |
                (((long) buffer[pos + 6] & 0xff) << 48) |
                (((long) buffer[pos + 7] & 0xff) << 56);
    }

    /**
     * Reads a fixed32 field value from the stream.
     */
    public static int readFixed32(final byte[] buffer, final int pos) {
        // Same little-endian layout over four bytes; the mask clears the sign extension that
        // byte-to-int promotion adds.
        return ((buffer[pos]      & 0xff)      ) |
               ((buffer[pos + 1]  & 0xff) << 8 ) |
               ((buffer[pos + 2]  & 0xff) << 16) |
               ((buffer[pos + 3]  & 0xff) << 24);
    }

    /**
     * Reads a string field value from the stream.
     */
    public static int readString(final byte[] buffer, int position, final DecodeState state) {
        position = readRawVarint32(buffer, position, state);
        final int length = state.intValue;
        // A zero length stores the empty string without decoding any bytes.
        if (length == 0) {
            state.objectValue = "";
            return position;
        }
        state.objectValue = new String(buffer, position, length, Charsets.UTF_8);
        return position + length;
    }

    /**
     * Reads a string field value from the stream, requiring that the field value be valid UTF8.
     *
     * @throws IOException if the field does not contain valid UTF-8
     */
    public static int readStringRequireUtf8(final byte[] bytes, int position, DecodeState state)
            throws IOException {
        position = readRawVarint32(bytes, position, state);
        final int length = state.intValue;
        if (length == 0) {
            state.objectValue = "";
            return position;
        }
        // The length is checked against the remaining bytes before validation; a negative value
        // comes from a prefix whose top bit lands in the int sign bit.
        if (length < 0 || length > bytes.length - position) {
            throw ProtocolException.truncatedMessage();
        }
        final int limit = position + length;
        // Validation runs over exactly [position, limit) before the String is built, so malformed
        // input raises invalidUtf8 instead of being decoded.
        if (!Utf8Validator.isWellFormed(bytes, position, limit)) {
            throw ProtocolException.invalidUtf8();
        }
        state.objectValue = new String(bytes, position, length, Charsets.UTF_8);
        return limit;
    }

    /**
     * Reads a bytes field value from the stream.
     */
    public static int readBytes(byte[] buffer, int position, DecodeState state) {
        position = readRawVarint32(buffer, position, state);
        final int length = state.intValue;
        if (length == 0) {
            state.objectValue = Strings.EMPTY;
            return position;
        }
        // The stored value is whatever Strings.copyFrom returns for the length bytes after the
        // prefix.
        state.objectValue = Strings.copyFrom(buffer, position, length);
        return position + length;
    }

    /**
     * Reads a raw Varint from the stream.  If larger than 32 bits, discard the upper bits.
     */
    public static int readRawVarint32(final byte[] buffer, final int pos, final DecodeState state) {
        int x;
        // A non-negative first byte has no continuation bit, so values 0 to 127 take one byte;
        // otherwise the slow path resumes at pos + 1.
        if ((x = buffer[pos]) >= 0) {
            state.intValue = x;
            return pos + 1;
        } else {
            return readVarint32Slow(x, buffer, pos + 1, state);
        }
    }

    /**
     * Continues reading a varint whose first byte had the continuation bit set.
     */
    public static int readVarint32Slow(int x, byte[] buffer, int pos, DecodeState state) {
        int b;
        // x arrives as the sign-extended first byte and the mask keeps its 7 data bits; for 0xAC
        // 0x02, x = 0x2C = 44 and the final byte 2 gives 44 | 2 << 7 = 300.
        x = x & 0x7f;

        if ((b = buffer[pos++]) >= 0) {
            // A final byte is non-negative, so it is shifted in without masking.
            state.intValue = x | b << 7;
            return pos;
        }
        x |= (b & 0x7f) << 7;

        if ((b = buffer[pos++]) >= 0) {
            state.intValue = x | b << 14;
            return pos;
        }
        x |= (b & 0x7f) << 14;

        if ((b = buffer[pos++]) >= 0) {
            state.intValue = x | b << 21;
            return pos;
        }
        x |= (b & 0x7f) << 21;

        if ((b = buffer[pos++]) >= 0) {
            state.intValue = x | b << 28;
            return pos;
        }
        // At shift 28 only the low four bits of the fifth byte fit in an int; for -1, sent as nine
        // 0xFF bytes then 0x01, x is now 0xFFFFFFFF and the loop below consumes the last five
        // bytes.
        x |= (b & 0x7f) << 28;

        // Skip the remaining bytes; bits above 32 are discarded.
        while (buffer[pos++] < 0) {
        }

        state.intValue = x;
        return pos;
    }

    /**
     * Reads a raw Varint from the stream.
     */
    public static int readRawVarint64(final byte[] buffer, final int pos, final DecodeState state) {
        long x;
        int position = pos;
        // A non-negative first byte is the whole value, 0 to 127.
        if ((x = buffer[position++]) >= 0L) {
            state.longValue = x;
            return position;
        }

        long x1 = x;
        int b;
        x = (b = buffer[position++]) & 0x7f;
        // Joins the low 7 bits of the first two bytes; for 0xAC 0x02 this is 300, and since b is
        // then non-negative the loop does not run.
        x = x1 & 0x7f | (b & 0x7f) << 7;
        // The body reads each further byte and the update clause ORs it in 7 bits higher, masked
        // with 0x7fL so shifts of 32 and more are done on a long.
        for (int shift = 7; b < 0; x |= (b & 0x7fL) << shift) {
            b = buffer[position++];
            shift += 7;
        }

        state.longValue = x;
        return position;
    }

    /**
     * Reads consecutive varint values of a repeated field with the given tag into an int list.
     */
    public static int readGroupList(
            final int tag,
            final byte[] buffer,
                  int position,
            final int limit,
            final RepeatedField<?> value,
            final DecodeState state)
         {
        // position must point at the first value, past its tag; each later value is read only
        // after its repeated tag is matched.
        int next = readRawVarint32(buffer, position, state);

        while (true) {
            ((IntListBuilder) value).add(state.intValue);
            // Stops at limit before reading any tag beyond it.
            if (next >= limit) {
                return next;
            }
            final int position1 = readRawVarint32(buffer, next, state);
            // A different tag ends the run and next, the offset of that tag, is returned so the
            // caller reads it again; with tag 8 over 03 08 05 10, values 3 and 5 are added and 3
            // is returned.
            if (tag != state.intValue) {
                return next;
            }

            next = readRawVarint32(buffer, position1, state);
        }
    }

    /**
     * Reads a packed list of varint values into an int list.
     */
    public static int readPackedInt64List(
            final byte[] buffer,
                  int position,
            final RepeatedField<?> value,
            final DecodeState state) throws IOException {
        // value must be an IntListBuilder, or this cast throws ClassCastException.
        final IntListBuilder list = (IntListBuilder) value;
        position = readRawVarint32(buffer, position, state);
        // The byte length of the packed data must fit in what remains of the buffer.
        if (state.intValue < 0 || state.intValue > buffer.length - position) {
            throw ProtocolException.truncatedMessage();
        }
        final int limit = state.intValue + position;
        while (position < limit) {
            position = readRawVarint32(buffer, position, state);
            list.add(state.intValue);
        }

        // A varint running past limit leaves position beyond it; with length 3 over 01 AC 02,
        // values 1 and 300 end exactly at limit.
        if (position != limit) {
            throw ProtocolException.truncatedMessage();
        }

        return position;
    }

    /**
     * Skips a field with the given tag and returns the position after it.
     */
    public static int skipField(int tag, byte[] buffer, int position, int limit, DecodeState state)
            throws ProtocolException {
        // A tag whose field number, the bits above the low three, is zero is rejected before the
        // wire type is looked at.
        if (tag >>> 3 == 0) {
            throw ProtocolException.invalidTag();
        }

        switch (tag & 7) {
            case 0: // varint
                // Varints are stepped over with the 64-bit reader so encodings of up to ten bytes
                // are consumed; longValue is overwritten.
                return readRawVarint64(buffer, position, state);
            case 1: // fixed64
                // Fixed-width types advance by their size without reading the bytes.
                return position + 8;
            case 2: { // length-delimited
                position = readRawVarint32(buffer, position, state);
                final int length = state.intValue;
                if (length < 0 || length > buffer.length - position) {
                    throw ProtocolException.truncatedMessage();
                }
                return position + length;
            }
            case 3: { // start group
                // The end tag keeps the field number and sets wire type 4: start tag 0x1B (field
                // 3, type 3) gives 0x1C.
                final int endGroupTag = tag & ~7 | 4;
                int fieldTag = 0;
                while (position < limit) {
                    position = readRawVarint32(buffer, position, state);
                    fieldTag = state.intValue;
                    if (fieldTag == endGroupTag) {
                        break;
                    }
                    // Nested fields, nested groups included, are skipped by recursion, so call
                    // depth follows the group nesting in the input.
                    position = skipField(fieldTag, buffer, position, limit, state);
                }
                // Reaching limit without having just read the end tag fails; fieldTag starts at 0,
                // which no end tag equals, so an empty range also fails.
                if (position > limit || fieldTag != endGroupTag) {
                    throw ProtocolException.malformedGroup();
                }
                return position;
            }
            case 5: // fixed32
                return position + 4;
            // Wire type 4 appearing on its own, and types 6 and 7, are rejected.
            default:
                throw ProtocolException.invalidTag();
        }
    }

    /** Reads an unknown field from the stream. */
    public static int readUnknownField(int tag,
                                       byte[] buffer,
                                       int position,
                                       final int limit,
                                       UnknownFieldStore unknownFields,
                                       DecodeState state)
            throws IOException {
        if (tag >>> 3 == 0) {
            throw ProtocolException.invalidTag();
        }

        // Same branching as skipField, but each value is stored in unknownFields under its full
        // tag.
        switch (tag & 7) {
            case 0: // varint
                position = readRawVarint64(buffer, position, state);
                unknownFields.addField(tag, state.longValue);
                return position;
            case 1: // fixed64
                unknownFields.addField(tag, readFixed64(buffer, position));
                return position + 8;
            case 2: { // length-delimited
                position = readRawVarint32(buffer, position, state);
                final int length = state.intValue;
                if (length < 0 || length > buffer.length - position) {
                    throw ProtocolException.truncatedMessage();
                }
                // A zero length stores Strings.EMPTY instead of calling copyFrom.
                unknownFields.addField(tag, length == 0 ? Strings.EMPTY : Strings.copyFrom(buffer, position, length));
                return position + length;
            }
            case 3: { // start group
                // Nested fields go into a new store, which is added under the start tag only once
                // the end tag is found; the end tag itself is not stored.
                final UnknownFieldStore group = UnknownFieldStore.newInstance();
                final int endGroupTag = tag & ~7 | 4;
                int fieldTag = 0;
                while (position < limit) {
                    position = readRawVarint32(buffer, position, state);
                    fieldTag = state.intValue;
                    if (fieldTag == endGroupTag) {
                        break;
                    }
                    position = readUnknownField(fieldTag, buffer, position, limit, group, state);
                }
                if (position > limit || fieldTag != endGroupTag) {
                    throw ProtocolException.malformedGroup();
                }
                unknownFields.addField(tag, group);
                return position;
            }
            case 5: // fixed32
                // Stores the four little-endian bytes as an int, then advances past them.
                unknownFields.addField(tag, readFixed32(buffer, position));
                return position + 4;
            default:
                throw ProtocolException.invalidTag();
        }
    }
}
