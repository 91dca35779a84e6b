/*
 * Turns eight measured element widths of a PDF417 codeword into a symbol pattern value. First it
 * rounds the widths to the 17-module grid and looks for an exact codeword in PDF417Common. If
 * there is none, it picks the table pattern whose normalized widths are closest. The static table
 * holds each SYMBOL_TABLE entry split into its eight run widths.
 */
package unnamed;

import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.pdf417.PDF417Common;

/**
 * Decodes eight bar widths into a bar pattern value.
 */
public final class BarPatternDecoder {

  public static final float[][] patternTable;

  static {
    // Each row splits a symbol's bits into eight runs of equal bits, read from the lowest bit. The
    // runs are stored back to front so that index 0 is the first element, and each is divided by
    // 17 to match the normalized counters.
    patternTable = new float[PDF417Common.SYMBOL_TABLE.length][8];
    for (int i = 0; i < PDF417Common.SYMBOL_TABLE.length; i++) {
      int pattern = PDF417Common.SYMBOL_TABLE[i];
      int v = pattern & 1;
      for (int k = 0; k < 8; k++) {
        float count = 0;
        int flags;
        // length of the current run of equal bits
        while ((flags = pattern & 1) == v) {
          count++;
          pattern = pattern >> 1;
        }
        patternTable[i][8 - k - 1] = count / 17.0f;
        v = flags;
      }
    }
  }

  public static int packBits(int[] counters) {
    long pattern = 0;
    for (int j = 0; j < counters.length; j++) {
      for (int i = 0; i < counters[j]; i++) {
        // Even positions are bars and append 1 bits, odd positions are spaces and append 0 bits,
        // so {2,1,...} begins 110.
        int bit = (j % 2 == 0) ? 1 : 0;
        pattern = (pattern << 1) | bit;
      }
    }
    return (int) pattern;
  }

  public static int nearestPatternIndex(int[] counters) {
    int total = MathUtils.sum(counters);
    float[] counterNorm = new float[8];
    for (int i = 0; i < 8; i++) {
      counterNorm[i] = (float) counters[i] / total;
    }
    float bestError = Float.MAX_VALUE;
    int index = -1;
    // Sums squared differences of the normalized widths and stops a row early once it can no
    // longer beat the best.
    for (int i = 0; i < patternTable.length; i++) {
      float error = 0;
      float[] pattern = patternTable[i];
      for (int j = 0; j < 8; j++) {
        float t = pattern[j] - counterNorm[j];
        error += t * t;
        if (error >= bestError) {
          break;
        }
      }
      if (error < bestError) {
        bestError = error;
        // Stores the SYMBOL_TABLE value, not the row position, and returns -1 only if no row
        // scores below Float.MAX_VALUE.
        index = PDF417Common.SYMBOL_TABLE[i];
      }
    }
    return index;
  }

  public static int decodeExact(int[] counters) {
    int pattern = packBits(counters);
    if (PDF417Common.getCodeword(pattern) == -1) {
      return -1;
    }
    return pattern;
  }

  public static int decode(int[] counters) {
    // The exact lookup uses the rounded widths, but the fallback compares the raw counters.
    int pattern = decodeExact(quantizeWidths(counters));
    if (pattern != -1) {
      return pattern;
    }
    return nearestPatternIndex(counters);
  }

  public static int[] quantizeWidths(int[] counters) {
    float total = MathUtils.sum(counters);
    int position = 0;
    int x = 0;
    int[] pattern = new int[8];
    // Samples 17 evenly spaced module centers and counts how many fall in each element. With a
    // total of 34 the centers are 1, 3, 5 and so on, so a first width of 6 covers three of them
    // and pattern[0] becomes 3. Each sample advances position by at most one element.
    for (int j = 0; j < 17; j++) {
      if ((x + counters[position]) <= (j * total / 17.0f) + total / 34.0f) {
        x += counters[position];
        position++;
      }
      pattern[position] += 1;
    }
    return pattern;
  }
}
