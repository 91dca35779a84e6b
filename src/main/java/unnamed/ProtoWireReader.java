/*
 * Decodes protocol buffer wire-format values straight from a byte array. Each reader takes an
 * offset, returns the offset just past what it consumed, and leaves the decoded value in the
 * shared xj5 state: a for 32-bit varints, b for 64-bit varints and c for byte strings, strings and
 * messages. Callers must read a, b or c right after a call, before the next call overwrites it.
 * The length-delimited, repeated, packed and unknown-field readers are all built on the varint and
 * fixed-width readers.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ProtoWireReader {

    /**
     * Little-endian, with data[offset] as the lowest byte, e.g. 01 00 00 00 gives 1; the 0xff
     * masks stop a byte such as 0xFF from sign-extending to −1.
     */
    public static int readFixed32(byte[] data, int offset) {
        return (data[offset] & 0xff)
                | ((data[offset + 1] & 0xff) << 8)
                | ((data[offset + 2] & 0xff) << 16)
                | ((data[offset + 3] & 0xff) << 24);
    }

    /**
     * Same as readFixed32 over eight bytes; each byte is widened to long before shifting, because
     * an int shift of 32 or more would wrap.
     */
    public static long readFixed64(byte[] data, int offset) {
        return (data[offset] & 0xffL)
                | ((data[offset + 1] & 0xffL) << 8)
                | ((data[offset + 2] & 0xffL) << 16)
                | ((data[offset + 3] & 0xffL) << 24)
                | ((data[offset + 4] & 0xffL) << 32)
                | ((data[offset + 5] & 0xffL) << 40)
                | ((data[offset + 6] & 0xffL) << 48)
                | ((data[offset + 7] & 0xffL) << 56);
    }

    /**
     * Fast path: a non-negative first byte has no continuation bit, so e.g. 0x05 gives 5 and the
     * offset advances by one.
     */
    public static int readVarint32(byte[] data, int offset, xj5 state) {
        int newOffset = offset;
        int value = data[newOffset++];
        if (value >= 0) {
            state.a = value;
            return newOffset;
        } else {
            // Larger values continue in readVarint32Slow, with the offset already past the first
            // byte.
            return readVarint32Slow(value, data, newOffset, state);
        }
    }

    /**
     * Each byte adds seven bits, lowest group first, until a byte with its top bit clear, which is
     * used unmasked; e.g. 0xAC 0x02 gives 0x2C | 2 << 7 = 300.
     */
    public static int readVarint32Slow(int firstByte, byte[] data, int offset, xj5 state) {
        int result = firstByte & 0x7f;
        int newOffset = offset;
        int b;
        if ((b = data[newOffset++]) >= 0) {
            result |= b << 7;
        } else {
            result |= (b & 0x7f) << 7;
            if ((b = data[newOffset++]) >= 0) {
                result |= b << 14;
            } else {
                result |= (b & 0x7f) << 14;
                if ((b = data[newOffset++]) >= 0) {
                    result |= b << 21;
                } else {
                    result |= (b & 0x7f) << 21;
                    if ((b = data[newOffset++]) >= 0) {
                        result |= b << 28;
                    } else {
                        // A fifth byte with its top bit set means a varint longer than 32 bits,
                        // such as a negative int32 written in ten bytes, so only the offset moves
                        // after this.
                        result |= (b & 0x7f) << 28;
                        // Discard upper 32 bits.
                        while (data[newOffset++] < 0) {
                            // Keep consuming
                        }
                    }
                }
            }
        }
        // Only a is written, so b and c keep whatever earlier calls left there.
        state.a = result;
        return newOffset;
    }

    /**
     * Reads into a long with no five-byte cap: each continuation byte is shifted seven bits
     * further, e.g. 0x80 0x01 gives 0 | 1 << 7 = 128.
     */
    public static int readVarint64(byte[] data, int offset, xj5 state) {
        int newOffset = offset;
        long value = data[newOffset++];
        if (value >= 0) {
            state.b = value;
            return newOffset;
        }
        byte b = data[newOffset++];
        long result = value & 0x7F | (long) (b & 0x7F) << 7;
        int shift = 7;
        // Stops after the first byte whose top bit is clear.
        while (b < 0) {
            b = data[newOffset++];
            shift += 7;
            result |= (long) (b & 0x7F) << shift;
        }
        state.b = result;
        return newOffset;
    }

    /**
     * Reads a varint length and then that many bytes as a jl5 via jl5.G; the returned offset is
     * past both.
     */
    public static int readBytes(byte[] data, int offset, xj5 state) throws wp5 {
        int newOffset = offset;
        newOffset = readVarint32(data, newOffset, state);
        int length = state.a;
        // A length of 2^31 or more decodes as a negative int and throws wp5.d().
        if (length < 0) {
            throw wp5.d();
        } else if (length > data.length - newOffset) {
            throw wp5.f();
        } else if (length == 0) {
            state.c = jl5.D3;
            return newOffset;
        } else {
            final jl5 result = jl5.G(data, newOffset, length);
            state.c = result;
            return newOffset + length;
        }
    }

    /**
     * Like readBytes, but the bytes are decoded into a String with charset sp5.b, and a zero
     * length stores "".
     */
    public static int readString(byte[] data, int offset, xj5 state) throws wp5 {
        int newOffset = offset;
        newOffset = readVarint32(data, newOffset, state);
        int length = state.a;
        if (length < 0) {
            throw wp5.d();
        } else if (length == 0) {
            state.c = "";
            return newOffset;
        } else {
            String result = new String(data, newOffset, length, sp5.b);
            state.c = result;
            return newOffset + length;
        }
    }

    /**
     * Same as readString except that st5.d turns the bytes into the String.
     */
    public static int readStringRequireUtf8(byte[] data, int offset, xj5 state) throws wp5 {
        int newOffset = offset;
        newOffset = readVarint32(data, newOffset, state);
        int length = state.a;
        if (length < 0) {
            throw wp5.d();
        } else if (length == 0) {
            state.c = "";
            return newOffset;
        } else {
            String result = st5.d(data, newOffset, length);
            state.c = result;
            return newOffset + length;
        }
    }

    /**
     * Takes an instance from the wr5 schema's c(), passes it with endGroupTag to D, calls b on it
     * and stores it in state.c; the returned offset is the one D reports.
     */
    public static int readGroup(
            es5 schema, byte[] data, int offset, int limit, int endGroupTag, xj5 state)
            throws IOException {
        wr5 immutableSchema = (wr5) schema;
        final Object message = immutableSchema.c();
        int endOffset = immutableSchema.D(message, data, offset, limit, endGroupTag, state);
        immutableSchema.b(message);
        state.c = message;
        return endOffset;
    }

    public static int readLengthPrefixedMessage(es5 messageType, byte[] data, int offset, int limit,
                                                xj5 state) throws IOException {
        int newOffset = offset;
        // The length's first byte is read inline, and readVarint32Slow is called only when it has
        // a continuation bit, e.g. 0x03 means a three-byte body.
        int length = data[newOffset++];
        if (length < 0) {
            newOffset = readVarint32Slow(length, data, newOffset, state);
            length = state.a;
        }
        // The body must end at or before limit, not merely before the array end, which keeps a
        // nested message inside its parent's range.
        if (length < 0 || length > limit - newOffset) {
            throw wp5.f();
        }
        final Object result = messageType.c();
        final int finalOffset = newOffset + length;
        // i gets exactly newOffset to finalOffset, and finalOffset is returned whatever i
        // consumed.
        messageType.i(result, data, newOffset, finalOffset, state);
        messageType.b(result);
        state.c = result;
        return finalOffset;
    }

    /**
     * Reads a run of entries of one repeated message field: after each message it reads the next
     * tag and continues only while that tag equals tag.
     */
    public static int readRepeatedMessage(es5<?> messageType, int tag, byte[] data,
                                          int offset, int limit, qp5<?> target, xj5 state) throws IOException {
        // Decode the first message.
        int endOffset = readLengthPrefixedMessage(messageType, data, offset, limit, state);
        ((List) target).add(state.c);
        // If there are more messages, decode them.
        while (endOffset < limit) {
            // The tag is read into startPos without moving endOffset, so on a different tag the
            // returned offset still points at that tag for the caller.
            final int startPos = readVarint32(data, endOffset, state);
            if (tag != state.a) {
                break;
            }
            endOffset = readLengthPrefixedMessage(messageType, data, startPos, limit, state);
            ((List) target).add(state.c);
        }
        return endOffset;
    }

    /**
     * Unpacked repeated int32: the first value sits at offset with no tag in front, and each later
     * value must follow a tag equal to tag; any other tag ends the run with the offset left before
     * it.
     */
    public static int readRepeatedInt32(
            int tag, byte[] data, int offset, int limit, qp5<?> list, xj5 registers) {
        final so5 output = (so5) list;
        int newOffset = readVarint32(data, offset, registers);
        output.h(registers.a);
        while (newOffset < limit) {
            int nextPos = readVarint32(data, newOffset, registers);
            if (tag != registers.a) {
                break;
            }
            newOffset = readVarint32(data, nextPos, registers);
            output.h(registers.a);
        }
        return newOffset;
    }

    /**
     * Packed int32: a varint byte count, then varints back to back until that many bytes are used,
     * e.g. count 3 with 01 96 01 gives 1 and 150.
     */
    public static int readPackedInt32(byte[] data, int offset, qp5<?> list, xj5 registers)
            throws IOException {
        final so5 output = (so5) list;
        int newOffset = readVarint32(data, offset, registers);
        // The end of the packed run, counted from just after the byte-count varint.
        final int fieldLimit = registers.a + newOffset;
        while (newOffset < fieldLimit) {
            newOffset = readVarint32(data, newOffset, registers);
            output.h(registers.a);
        }
        // A last value that straddles fieldLimit leaves newOffset past it, which throws wp5.f().
        if (newOffset != fieldLimit) {
            throw wp5.f();
        }
        return newOffset;
    }

    /**
     * Consumes one field and stores its value in unknownFields under the full tag, returning the
     * offset just after it.
     */
    public static int readField(
            int tag, byte[] data, int offset, int limit, et5 unknownFields, xj5 state)
            throws wp5 {
        // Field number 0 (any tag from 0 to 7) is not allowed and throws wp5.b().
        if (tag >>> 3 == 0) {
            throw wp5.b();
        }
        // The low three bits of the tag hold the wire type
        switch (tag & 7) {
            // Wire type 0 is a varint, stored as a long.
            case 0:
                final int v = readVarint64(data, offset, state);
                unknownFields.h(tag, state.b);
                return v;
            // Wire type 1 is eight fixed bytes.
            case 1:
                unknownFields.h(tag, readFixed64(data, offset));
                return offset + 8;
            // Wire type 2 is length-delimited and is checked the same way as in readBytes.
            case 2:
                int newOffset = readVarint32(data, offset, state);
                final int length = state.a;
                if (length < 0) {
                    throw wp5.d();
                }
                if (length > data.length - newOffset) {
                    throw wp5.f();
                }
                if (length == 0) {
                    unknownFields.h(tag, jl5.D3);
                } else {
                    unknownFields.h(tag, jl5.G(data, newOffset, length));
                }
                newOffset += length;
                return newOffset;
            // Wire type 3 starts a group whose fields are read recursively into a fresh et5 until
            // the matching end-group tag.
            case 3:
                // The end tag has the same field number with wire type 4, e.g. start tag 0x0B
                // (field 1, type 3) expects 0x0C.
                int endGroup = tag & ~7 | 4;
                final et5 subFields = et5.e();
                int endTag;
                int lastTag = 0;
                while (true) {
                    // Reaching limit first leaves endTag unequal to endGroup, so the check below
                    // throws wp5.e().
                    if (offset >= limit) {
                        endTag = lastTag;
                        break;
                    }
                    offset = readVarint32(data, offset, state);
                    lastTag = state.a;
                    if (lastTag == endGroup) {
                        endTag = lastTag;
                        break;
                    }
                    // Nested fields, including nested groups, go into subFields, not into the
                    // caller's unknownFields.
                    offset = readField(lastTag, data, offset, limit, subFields, state);
                }
                if (offset > limit || endTag != endGroup) {
                    throw wp5.e();
                }
                unknownFields.h(tag, subFields);
                return offset;
            // Wire type 5 is four fixed bytes.
            case 5:
                unknownFields.h(tag, readFixed32(data, offset));
                return offset + 4;
            // Wire types 4, 6 and 7 land here, so an end-group tag with no open group throws
            // wp5.b().
            default:
                throw wp5.b();
        }
    }
}
