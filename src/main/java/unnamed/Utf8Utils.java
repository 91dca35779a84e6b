/*
 * Converts a code point position inside UTF-8 bytes to the matching UTF-16 char offset, and holds
 * small hex and buffer helpers. utf8ToUtf16Offset walks the bytes once, decoding one sequence at a
 * time and adding one or two UTF-16 units per code point until it reaches the requested one,
 * stopping early on rejected input. utf8ToUtf16Index and hexValue only forward to
 * utf8ToUtf16Offset and parseHexDigit. commonWriteTo copies a byte range from a BufferSource into
 * an okio Buffer.
 */
package unnamed;

import okio.Buffer;

public final class Utf8Utils {
    /**
     * Lowercase digits only; getHexDigits hands out this same array, so callers must not change
     * it.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                                             'a',
                                             'b', 'c', 'd', 'e', 'f'};

    /**
     * Alias that forwards its arguments to utf8ToUtf16Offset.
     */
    public static final int utf8ToUtf16Index(byte[] bytes, int index) {
        return utf8ToUtf16Offset(bytes, index);
    }

    /**
     * Returns the UTF-16 index of the code point at {@code codePointIndex} in the UTF-8 bytes, or -1
     * if a malformed sequence or a control character other than CR and LF comes before it.
     */
    public static final int utf8ToUtf16Offset(byte[] bytes, int codePointIndex) {
        final int size = bytes.length;
        int byteIndex = 0;
        // charCount holds the UTF-16 units consumed so far and codePointCount the code points
        // consumed; the answer is charCount at the moment codePointCount equals the requested
        // index.
        int charCount = 0;
        int codePointCount = 0;

        // Example: bytes 61 C3 A9 62 with index 2 give 2: the 'a' adds 1, the two-byte sequence
        // adds 1, and at 'b' the count equals the index.
        outer:
        while (byteIndex < size) {
            byte b0 = bytes[byteIndex];
            // A non-negative signed byte is a single-byte, ASCII character.
            if (b0 >= 0) {
                // A run of single-byte characters.
                int nextCount = codePointCount + 1;
                // The index is checked before the rejection test, so a control character sitting
                // exactly at the target still yields its offset.
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                // Rejects control characters other than LF and CR (0 to 31 and 127 to 159) and the
                // replacement character U+FFFD.
                if ((b0 != '\n' && b0 != '\r' && ((b0 >= 0 && 31 >= b0) || (127 <= b0 && 159 >= b0)))
                        || b0 == 0xfffd) {
                    return -1;
                }
                charCount += b0 < 0x10000 ? 1 : 2;
                byteIndex++;
                // Consumes the following ASCII bytes without going back to the outer loop; it
                // returns there at the end of input or at the first negative byte.
                while (true) {
                    codePointCount = nextCount;
                    if (byteIndex >= size || bytes[byteIndex] < 0) {
                        continue outer;
                    }
                    byte b = bytes[byteIndex];
                    nextCount = codePointCount + 1;
                    if (codePointCount == codePointIndex) {
                        return charCount;
                    }
                    if ((b != '\n' && b != '\r' && ((b >= 0 && 31 >= b) || (127 <= b && 159 >= b)))
                            || b == 0xfffd) {
                        return -1;
                    }
                    charCount += b < 0x10000 ? 1 : 2;
                    byteIndex++;
                }
            }

            int nextCount;
            // With a signed shift, a lead byte of the form 110xxxxx shifted right by 5 is -2; the
            // three- and four-byte tests use shifts of 4 and 3 the same way.
            if (b0 >> 5 == -2) {
                // Two-byte sequence.
                if (size <= byteIndex + 1) {
                    // A truncated or malformed sequence still gives the offset when it is the
                    // target code point, and -1 when it comes before it.
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                byte b1 = bytes[byteIndex + 1];
                if ((b1 & 0xc0) != 0x80) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                // The constant cancels the sign-extension and marker bits: C3 A9 decodes to 0xE9.
                int codePoint = b1 ^ 0xf80 ^ (b0 << 6);
                // A value below 0x80 is an overlong encoding of an ASCII character and counts as
                // malformed.
                if (codePoint < 0x80) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                if ((codePoint != '\n' && codePoint != '\r'
                        && ((codePoint >= 0 && 31 >= codePoint) || (127 <= codePoint && 159 >= codePoint)))
                        || codePoint == 0xfffd) {
                    return -1;
                }
                charCount += codePoint < 0x10000 ? 1 : 2;
                byteIndex += 2;
            } else if (b0 >> 4 == -2) {
                // Three-byte sequence.
                if (size <= byteIndex + 2) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                byte b1 = bytes[byteIndex + 1];
                if ((b1 & 0xc0) != 0x80) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                byte b2 = bytes[byteIndex + 2];
                if ((b2 & 0xc0) != 0x80) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                int codePoint = b2 ^ 0xfffe1f80 ^ (b1 << 6) ^ (b0 << 12);
                // Overlong three-byte form; the next check rejects the UTF-16 surrogate range D800
                // to DFFF, which cannot be encoded.
                if (codePoint < 0x800) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                if (55296 <= codePoint && 57343 >= codePoint) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                if ((codePoint != '\n' && codePoint != '\r'
                        && ((codePoint >= 0 && 31 >= codePoint) || (127 <= codePoint && 159 >= codePoint)))
                        || codePoint == 0xfffd) {
                    return -1;
                }
                charCount += codePoint < 0x10000 ? 1 : 2;
                byteIndex += 3;
            } else {
                // Four-byte sequence.
                if (b0 >> 3 != -2) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                if (size <= byteIndex + 3) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                byte b1 = bytes[byteIndex + 1];
                if ((b1 & 0xc0) != 0x80) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                byte b2 = bytes[byteIndex + 2];
                if ((b2 & 0xc0) != 0x80) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                byte b3 = bytes[byteIndex + 3];
                if ((b3 & 0xc0) != 0x80) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                // Example: F0 9F 98 80 decodes to 0x1F600; values above 0x10FFFF, surrogates and
                // overlong values below 0x10000 are then rejected.
                int codePoint = b3 ^ 0x381f80 ^ (b2 << 6) ^ (b1 << 12) ^ (b0 << 18);
                if (codePoint > 0x10ffff) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                if (55296 <= codePoint && 57343 >= codePoint) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                if (codePoint < 0x10000) {
                    return codePointCount == codePointIndex ? charCount : -1;
                }
                nextCount = codePointCount + 1;
                if (codePointCount == codePointIndex) {
                    return charCount;
                }
                if ((codePoint != '\n' && codePoint != '\r'
                        && ((codePoint >= 0 && 31 >= codePoint) || (127 <= codePoint && 159 >= codePoint)))
                        || codePoint == 0xfffd) {
                    return -1;
                }
                // Always 2 here, because a four-byte code point needs a UTF-16 surrogate pair; so
                // F0 9F 98 80 61 with index 1 gives 2.
                charCount += codePoint < 0x10000 ? 1 : 2;
                byteIndex += 4;
            }
            // nextCount was set before the target check, so the count only advances once the whole
            // sequence is accepted.
            codePointCount = nextCount;
        }

        // Reached when the index was never met, so an index equal to or beyond the number of code
        // points, or a negative one, gives the total UTF-16 length.
        return charCount;
    }

    /**
     * Returns the value of the given hexadecimal digit.
     *
     * @param digit the input character.
     * @throws IllegalArgumentException if the given character is not a hexadecimal digit.
     */
    public static final int hexValue(char digit) {
        // Forwards to parseHexDigit, so uppercase digits are accepted as well.
        return parseHexDigit(digit);
    }

    /**
     * Subtracts the character code of the range start: 'c' gives 99 - 97 + 10 = 12 and 'C' gives
     * 67 - 65 + 10 = 12.
     */
    public static final int parseHexDigit(char digit) {
        if (('0' <= digit) && ('9' >= digit)) {
            return digit - 48;
        } else if (('a' <= digit) && ('f' >= digit)) {
            return digit - 97 + 10;
        } else if (('A' <= digit) && ('F' >= digit)) {
            return digit - 65 + 10;
        } else {
            throw (new IllegalArgumentException(("Unexpected hex digit: " + digit)));
        }
    }

    public static final char[] getHexDigits() {
        return HEX_DIGITS;
    }

    public static final void commonWriteTo(BufferSource source,
                                           Buffer buffer, int offset,
                                           int byteCount) {
        // Appends byteCount bytes of the source's buffer, starting at offset, to the end of the
        // okio Buffer.
        buffer.write(source.getBuffer(), offset, byteCount);
    }
}
