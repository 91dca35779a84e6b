/*
 * Maps numeric lottery codes to constants and back; the nested Moshi adapter reads and writes a
 * type as its bare integer code.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

public enum LotteryType {

  THREE_BY_THREE(1),
  LOTO(2),
  TIKI_TAKA(14),
  LOTKO(15),
  LOTO_PLUS(16),
  EURO_JACKPOT(19),
  VIKING_LOTTO(55),
  SUPER_LOTO(51),
  SUPER_LOTKO(52),
  SUPER_LOTO_PLUS(53),
  JOKER(60),
  UNKNOWN(-1);

  public final int code;

  LotteryType(int code) {
    this.code = code;
  }

  /**
   * Linear scan over values(); an unlisted code such as 7 yields UNKNOWN, never null.
   */
  public static LotteryType fromCode(int code) {
    for (LotteryType lotteryType : values()) {
      if (code == lotteryType.code) {
        return lotteryType;
      }
    }
    return UNKNOWN;
  }

  public int getCode() {
    return code;
  }

  public static class LotteryTypeAdapter extends JsonAdapter<LotteryType> {

    @Override
    public LotteryType fromJson(JsonReader reader) throws IOException {
      return LotteryType.fromCode(reader.nextInt());
    }

    @Override
    public void toJson(JsonWriter writer, LotteryType value) throws IOException {
      // UNKNOWN writes -1, so an unrecognised code read in is written back as -1.
      writer.value(value.getCode());
    }
  }
}
