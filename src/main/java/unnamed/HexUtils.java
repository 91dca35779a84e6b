/*
 * Static helpers that turn bytes and ints into hex strings using the digit table from Utf8Utils.
 * They also compare byte ranges, check an offset and count against a size, and reverse the byte
 * order of ints and shorts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HexUtils {
    public static final String byteToHex(byte b) {
        // Picks the high nibble, then the low nibble. The mask after the shift drops sign
        // extension, so the byte -85 (0xAB) gives indexes 10 and 11.
        return new String(new char[]{Utf8Utils.getHexDigits()[(b >> 4) & 15], Utf8Utils.getHexDigits()[b & 15]});
    }

    public static final String intToHex(int value) {
        // Zero needs this case because the leading-zero loop below would otherwise trim all eight
        // digits and leave an empty string.
        if (value == 0) {
            return "0";
        }
        char[] chars = new char[8];
        // Fills eight nibbles from most to least significant; 0x120 gives "00000120" before
        // trimming and "120" after.
        chars[0] = Utf8Utils.getHexDigits()[(value >> 28) & 15];
        chars[1] = Utf8Utils.getHexDigits()[(value >> 24) & 15];
        chars[2] = Utf8Utils.getHexDigits()[(value >> 20) & 15];
        chars[3] = Utf8Utils.getHexDigits()[(value >> 16) & 15];
        chars[4] = Utf8Utils.getHexDigits()[(value >> 12) & 15];
        chars[5] = Utf8Utils.getHexDigits()[(value >> 8) & 15];
        chars[6] = Utf8Utils.getHexDigits()[(value >> 4) & 15];
        chars[7] = Utf8Utils.getHexDigits()[value & 15];
        // skip leading zeros
        int start = 0;
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        return new String(chars, start, 8 - start);
    }

    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Only Java's own array bounds checks apply, so callers must keep both ranges inside their
        // arrays.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values is negative exactly when either one is negative, so one test
        // catches both.
        if ((offset | byteCount) < 0) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        } else if (offset <= size && size - offset >= byteCount) {
        } else {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final int reverseInt(int value) {
        // Moves each byte to its mirrored position, so 0x11223344 becomes 0x44332211. The unsigned
        // shift keeps the top byte from sign-extending.
        return ((value & 255) << 24) | ((value & -16777216) >>> 24) | ((16711680 & value) >>> 8) | ((value & 65280) << 8);
    }

    public static final short reverseShort(short s) {
        // Masking to 16 bits first stops sign extension from reaching the shifted high byte;
        // 0x1234 becomes 0x3412.
        int value = s & 0xffff;
        return (short) (((value & 255) << 8) | ((value & 65280) >>> 8));
    }
}
