/*
 * Guesses a text encoding name for raw bytes, returning UTF8, SJIS, ISO8859_1 or the platform
 * default name, unless a caller hint supplies the charset. A single pass tracks three candidates
 * in parallel. Each candidate is cleared as soon as a byte breaks its rules, and evidence is
 * counted for each. A fixed order of tests then picks the result.
 */
package unnamed;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

public final class EncodingGuesser {
    /**
     * JVM default charset name, read once at class load; returned only when no candidate survives
     * the scan.
     */
    public static final String defaultCharset;
    public static final boolean sjisOrEmptyDefault;

    public EncodingGuesser() {
    }

    public static String guessCharset(byte[] bytes, Map<DecodeHintType, ?> hints) {
        // A CHARACTER_SET hint wins outright and the bytes are not examined; null hints fall
        // through to detection, which then needs non-null bytes.
        if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
            return hints.get(DecodeHintType.CHARACTER_SET).toString();
        } else {
            int length = bytes.length;
            boolean canBeISO88591 = true;
            boolean canBeShiftJIS = true;
            boolean canBeUTF8 = true;
            // The three-byte prefix counts only when the input is longer than three bytes.
            boolean utf8bom = bytes.length > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65;
            int utf8TailBytes = 0;
            int utf8secondBytes = 0;
            int utf8thirdBytes = 0;
            int utf8fourthBytes = 0;
            int sjisTrailingBytes = 0;
            int sjisCurrRun = 0;
            int sjisMaxRun = 0;
            int sjisKatakanaChars = 0;
            int sjisCurrKatakanaRun = 0;
            int sjisMaxKatakanaRun = 0;
            int isoHighOther = 0;

            // Stops early once all three candidates are ruled out.
            for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); ++i) {
                int value = bytes[i] & 255;
                if (canBeUTF8) {
                    // Inside a multi-byte sequence, any byte with the high bit set is taken as a
                    // tail byte, while an ASCII byte there rules UTF-8 out.
                    if (utf8TailBytes > 0) {
                        if ((value & 128) != 0) {
                            --utf8TailBytes;
                        } else {
                            canBeUTF8 = false;
                        }
                    } else if ((value & 128) != 0) {
                        // A lead byte's leading 1 bits set how many tail bytes follow: 110xxxxx
                        // one, 1110xxxx two, 11110xxx three. Five leading ones, or a lone
                        // 10xxxxxx, rules UTF-8 out. For example, 195 then 169 is one two-byte
                        // sequence.
                        if ((value & 64) != 0) {
                            ++utf8TailBytes;
                            if ((value & 32) != 0) {
                                ++utf8TailBytes;
                                if ((value & 16) != 0) {
                                    ++utf8TailBytes;
                                    if ((value & 8) != 0) {
                                        canBeUTF8 = false;
                                    } else {
                                        ++utf8fourthBytes;
                                    }
                                } else {
                                    ++utf8thirdBytes;
                                }
                            } else {
                                ++utf8secondBytes;
                            }
                        } else {
                            canBeUTF8 = false;
                        }
                    }
                }

                if (canBeISO88591) {
                    // Bytes 128 to 159 rule ISO-8859-1 out; 160 to 191, 215 and 247 are counted in
                    // isoHighOther, which can later tip a tie toward SJIS.
                    if (value > 127 && value < 160) {
                        canBeISO88591 = false;
                    } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                        ++isoHighOther;
                    }
                }

                if (canBeShiftJIS) {
                    // A pending Shift_JIS trail byte must be 64 to 252 and not 127.
                    if (sjisTrailingBytes > 0) {
                        if (value >= 64 && value != 127 && value <= 252) {
                            --sjisTrailingBytes;
                        } else {
                            canBeShiftJIS = false;
                        }
                    } else if (value != 128 && value != 160 && value <= 239) {
                        if (value > 160 && value < 224) {
                            ++sjisKatakanaChars;
                            ++sjisCurrKatakanaRun;
                            if (sjisCurrKatakanaRun > sjisMaxKatakanaRun) {
                                sjisMaxKatakanaRun = sjisCurrKatakanaRun;
                            }

                            sjisCurrRun = 0;
                        } else if (value > 127) {
                            ++sjisTrailingBytes;
                            ++sjisCurrRun;
                            if (sjisCurrRun > sjisMaxRun) {
                                sjisMaxRun = sjisCurrRun;
                            }

                            sjisCurrKatakanaRun = 0;
                        } else {
                            sjisCurrRun = 0;
                            sjisCurrKatakanaRun = 0;
                        }
                    } else {
                        canBeShiftJIS = false;
                    }
                }
            }

            // A sequence cut off at the end of input rules the candidate out; Shift_JIS gets the
            // same treatment below.
            if (canBeUTF8 && utf8TailBytes > 0) {
                canBeUTF8 = false;
            }

            if (canBeShiftJIS && sjisTrailingBytes > 0) {
                canBeShiftJIS = false;
            }

            // UTF-8 needs positive evidence, either the prefix or at least one multi-byte
            // sequence, so pure ASCII falls through.
            if (canBeUTF8 && (utf8bom || utf8secondBytes + utf8thirdBytes + utf8fourthBytes > 0)) {
                return "UTF8";
            } else if (canBeShiftJIS && (sjisOrEmptyDefault || sjisMaxKatakanaRun >= 3 || sjisMaxRun >= 3)) {
                return "SJIS";
            } else {
                // When both ISO and SJIS remain, SJIS wins if exactly two katakana formed one run
                // or isoHighOther is at least a tenth of the length (length 20 needs 2); otherwise
                // ISO wins. Empty input meets 0 >= 0 and yields SJIS, and non-empty ASCII yields
                // ISO8859_1.
                return canBeISO88591 && canBeShiftJIS ? ((sjisMaxKatakanaRun == 2 && sjisKatakanaChars == 2 || isoHighOther * 10 >= length) ? "SJIS" : "ISO8859_1") : (canBeISO88591 ? "ISO8859_1" : (canBeShiftJIS ? "SJIS" : (canBeUTF8 ? "UTF8" : defaultCharset)));
            }
        }
    }

    static {
        defaultCharset = Charset.defaultCharset().name();
        // True when the default name matches SJIS ignoring case, or is empty, which lets any
        // Shift_JIS-valid input return SJIS.
        sjisOrEmptyDefault = "SJIS".equalsIgnoreCase(defaultCharset) || "".equalsIgnoreCase(defaultCharset);
    }
}
