/*
 * Decodes one Codabar row. setCounters turns the row's bits into alternating white and black run
 * lengths, and findStartPattern finds the first start/stop character with enough white before it.
 * decodeRow then reads seven-run characters, eight runs apart, until the next start/stop
 * character. Character indices are collected in decodeRowResult, checked for a trailing quiet zone
 * and by validatePattern, and only then turned into ALPHABET characters. The counters,
 * counterLength and decodeRowResult fields are shared by these methods and overwritten on each
 * decodeRow call.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

import java.util.Arrays;
import java.util.Map;

/**
 * <p>Decodes Codabar barcodes.</p>
 *
 */
public final class CodabarDecoder extends OneDReader {

  public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
  /**
   * Entry i is the seven-bit wide/narrow pattern that toNarrowWidePattern yields for ALPHABET[i],
   * so both arrays must keep the same order and length.
   */
  public static final int[] CHARACTER_ENCODINGS = {
    0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048, // 0-9
    0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00B, 0x00E  // -$:/.+ABCD
  };

  // a result (inc. start and stop chars) must be longer than this
  private static final int MIN_CHARACTER_LENGTH = 3;

  // список стартовых и стоповых символов
  public static final char[] STARTEND_ENCODING = {'A', 'B', 'C', 'D'};

  public final StringBuilder decodeRowResult = new StringBuilder(20);
  /**
   * Holds the run lengths from setCounters. Index 0 is always a white run, so odd indices are
   * bars. addCounter enlarges the array as needed.
   */
  public int[] counters = new int[80];
  public int counterLength = 0;

  @Override
  public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
      throws NotFoundException {

    Arrays.fill(counters, 0);
    setCounters(row);
    int startOffset = findStartPattern();

    decodeRowResult.setLength(0);
    int nextStart = startOffset;
    int nextChar;
    do {
      nextChar = toNarrowWidePattern(nextStart);
      if (nextChar == -1) {
        throw NotFoundException.getNotFoundInstance();
      }
      decodeRowResult.append((char) nextChar);
      // Each character is seven runs followed by one inter-character space, so the next character
      // starts eight runs later.
      nextStart += 8;
      // stop at the first start/end character after the start pattern
      if (decodeRowResult.length() > 1 && contains(STARTEND_ENCODING, ALPHABET[nextChar])) {
        break;
      }

    } while (nextStart < counterLength);

    // nextStart now points one past the gap after the last character, so this is that white gap.
    // The loop below sums the character's seven runs, nextStart-8 through nextStart-2.
    int trailingWhitespace = counters[nextStart - 1];
    int lastPatternSize = 0;
    for (int i = -8; i < -1; i++) {
      lastPatternSize += counters[nextStart + i];
    }

    // Make sure there's a quiet zone at least half the size of the end pattern at the end
    if (nextStart < counterLength && trailingWhitespace < lastPatternSize / 2) {
      throw NotFoundException.getNotFoundInstance();
    }

    // This must run before the translation below, because validatePattern indexes
    // CHARACTER_ENCODINGS with the raw indices still held in decodeRowResult.
    validatePattern(startOffset);

    // Translate character table offsets to actual characters.
    for (int i = 0; i < decodeRowResult.length(); i++) {
      decodeRowResult.setCharAt(i, ALPHABET[decodeRowResult.charAt(i)]);
    }
    // Ensure a valid start and end character
    char startchar = decodeRowResult.charAt(0);
    if (!contains(STARTEND_ENCODING, startchar)) {
      throw NotFoundException.getNotFoundInstance();
    }
    char endchar = decodeRowResult.charAt(decodeRowResult.length() - 1);
    if (!contains(STARTEND_ENCODING, endchar)) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Counting start and stop, a result needs at least four characters, meaning two or more data
    // characters.
    if (decodeRowResult.length() <= MIN_CHARACTER_LENGTH) {
      throw NotFoundException.getNotFoundInstance();
    }

    if (hints == null || !hints.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
      decodeRowResult.deleteCharAt(decodeRowResult.length() - 1);
      decodeRowResult.deleteCharAt(0);
    }

    // Summing run lengths turns run indices into pixel positions. left is where the start
    // character begins, and right is where the last character ends, excluding its trailing gap.
    int runningCount = 0;
    for (int i = 0; i < startOffset; i++) {
      runningCount += counters[i];
    }
    float left = runningCount;
    for (int i = startOffset; i < nextStart - 1; i++) {
      runningCount += counters[i];
    }
    float right = runningCount;

    String resultString = decodeRowResult.toString();
    ResultPoint left1 = new ResultPoint(left, (float) rowNumber);
    ResultPoint right1 = new ResultPoint(right, (float) rowNumber);
    return new Result(resultString, null, new ResultPoint[]{left1, right1}, BarcodeFormat.CODABAR);
  }

  /**
   * Writes at counterLength, then doubles the array once it is full, so the next write has room.
   * Storing the 80th count grows 80 slots to 160.
   */
  public final void addCounter(int counter) {
    counters[counterLength] = counter;
    counterLength++;
    if (counterLength >= counters.length) {
      int[] temp = new int[counterLength << 1];
      System.arraycopy(counters, 0, temp, 0, counterLength);
      counters = temp;
    }
  }

  public final int findStartPattern() throws NotFoundException {
    for (int i = 1; i < counterLength; i += 2) {
      int charOffset = toNarrowWidePattern(i);
      boolean result = charOffset != -1 && contains(STARTEND_ENCODING, ALPHABET[charOffset]);

      if (result) {
        // Look for whitespace before start pattern, >= 50% of width of start pattern
        // We make an exception if the whitespace is the first element.
        int patternSize = 0;
        for (int j = i; j < i + 7; j++) {
          patternSize += counters[j];
        }
        // The white run before the pattern must be at least half the pattern's seven-run width,
        // using integer division. Index 1 is exempt because the white run there begins the row.
        if (i == 1 || counters[i - 1] >= patternSize / 2) {
          return i;
        }
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  public static boolean contains(char[] array, char key) {
    if (array != null) {
      for (char c : array) {
        if (c == key) {
          return true;
        }
      }
    }
    return false;
  }

  public final void setCounters(BitArray row) throws NotFoundException {
    counterLength = 0;
    // Start from the first white bit
    int i = row.getNextUnset(0);
    int end = row.getSize();
    if (i >= end) {
      throw NotFoundException.getNotFoundInstance();
    }
    boolean isWhite = true;
    int count = 0;
    while (i < end) {
      // The XOR is true while the bit's colour matches the current run, with unset bits as white.
      // Bits 0,0,1,1,1,0 give counts 2,3,1.
      if (row.get(i) ^ isWhite) {
        count++;
      } else {
        addCounter(count);
        count = 1;
        isWhite = !isWhite;
      }
      i++;
    }
    addCounter(count);
  }

  public final int toNarrowWidePattern(int position) {
    int end = position + 7;
    // A counter must exist at position+7, the gap after the character, so fewer than eight
    // remaining runs give -1.
    if (end >= counterLength) {
      return -1;
    }

    int[] theCounters = counters;

    int maxBar = 0;
    int minBar = Integer.MAX_VALUE;
    for (int i = position; i < end; i += 2) {
      int currentCounter = theCounters[i];
      if (currentCounter < minBar) {
        minBar = currentCounter;
      }
      if (currentCounter > maxBar) {
        maxBar = currentCounter;
      }
    }
    // Bars (even offsets) and spaces (odd offsets) each get a threshold at the midpoint of their
    // own min and max. Bar widths 1,3,1,1 give threshold 2, so only the 3 is wide.
    int thresholdBar = (minBar + maxBar) / 2;

    int maxSpace = 0;
    int minSpace = Integer.MAX_VALUE;
    for (int i = position + 1; i < end; i += 2) {
      int currentCounter = theCounters[i];
      if (currentCounter < minSpace) {
        minSpace = currentCounter;
      }
      if (currentCounter > maxSpace) {
        maxSpace = currentCounter;
      }
    }
    int thresholdSpace = (minSpace + maxSpace) / 2;

    // The mask shifts before each test, so element 0 sets bit 6 and element 6 sets bit 0.
    int bitMask = 1 << 7;
    int pattern = 0;
    for (int i = 0; i < 7; i++) {
      int threshold = (i & 1) == 0 ? thresholdBar : thresholdSpace;
      bitMask >>= 1;
      if (theCounters[position + i] > threshold) {
        pattern |= bitMask;
      }
    }

    for (int i = 0; i < CHARACTER_ENCODINGS.length; i++) {
      if (CHARACTER_ENCODINGS[i] == pattern) {
        return i;
      }
    }
    return -1;
  }

  public final void validatePattern(int start) throws NotFoundException {
    // First, sum up the total size of our four categories of stripe elements:
    int[] sizes = {0, 0, 0, 0};
    int[] counts = {0, 0, 0, 0};
    int end = this.decodeRowResult.length() - 1;

    int pos = start;
    for (int i = 0; true; i++) {
      int charOffset = CHARACTER_ENCODINGS[this.decodeRowResult.charAt(i)];
      for (int j = 6; j >= 0; j--) {
        // Category 0 is a narrow bar, 1 a narrow space, 2 a wide bar and 3 a wide space. j counts
        // down because element 6 holds the lowest pattern bit.
        int category = (j & 1) + (charOffset & 1) * 2;
        sizes[category] += this.counters[pos + j];
        counts[category]++;
        charOffset >>= 1;
      }

      if (i >= end) {
        break;
      }

      pos += 8;
    }

    // Calculate our allowable size thresholds.
    float[] minimumSize = new float[4];
    float[] maximumSize = new float[4];
    // Categories 0-1 are narrow elements, 2-3 are wide elements.
    for (int i = 0; i < 2; i++) {
      minimumSize[i] = 0.0f;  // Accept arbitrarily small "short" bars
      // The narrow/wide boundary is the mean of the narrow and wide averages: narrow bars
      // averaging 2 and wide bars averaging 6 give 4. A wide element may be about twice the wide
      // average, so three wide bars summing 18 allow (36+1.5)/3 = 12.5.
      minimumSize[i + 2] = ((float) sizes[i] / counts[i] + (float) sizes[i + 2] / counts[i + 2]) / 2.0f;
      maximumSize[i] = minimumSize[i + 2];
      maximumSize[i + 2] = (sizes[i + 2] * 2.0f + 1.5f) / counts[i + 2];
    }

    // Now verify the sizes of the elements.
    for (int i = 0; true; i++) {
      int charOffset = CHARACTER_ENCODINGS[this.decodeRowResult.charAt(i)];
      for (int j = 6; j >= 0; j--) {
        int category = (j & 1) + (charOffset & 1) * 2;
        float size = this.counters[start + j];
        if (size < minimumSize[category] || size > maximumSize[category]) {
          throw NotFoundException.getNotFoundInstance();
        }
        charOffset >>= 1;
      }

      if (i >= end) {
        return;
      }

      start += 8;
    }
  }

}
