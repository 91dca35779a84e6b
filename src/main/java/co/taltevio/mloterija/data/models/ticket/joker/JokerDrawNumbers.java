/*
 * Immutable, Serializable pair of a required list of integers and an optional list of WonDraw
 * entries, bound by Moshi to the JSON keys "numbers" and "wonDraws", with value equality and
 * hashing over both lists.
 */
package co.taltevio.mloterija.data.models.ticket.joker;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.io.Serializable;
import java.util.List;

import unnamed.WonDraw;

@JsonClass(generateAdapter = true)
public final class JokerDrawNumbers implements Serializable {
  public final List<Integer> numbers;
  public final List<WonDraw> wonDraws;

  public JokerDrawNumbers(@Json(name = "numbers") List<Integer> numbers,
      @Json(name = "wonDraws") List<? extends WonDraw> wonDraws) {
    // numbers must be non-null; wonDraws may be null, which JokerDrawField.isJokerWon treats as no
    // win.
    Intrinsics.checkNotNullParameter(numbers, "numbers");
    this.numbers = numbers;
    // The cast only narrows the static type; the list object passed in is the one stored.
    this.wonDraws = (List<WonDraw>) wonDraws;
  }

  public final List<Integer> getNumbers() {
    return numbers;
  }

  public final List<WonDraw> getWonDraws() {
    return wonDraws;
  }

  public final JokerDrawNumbers copy(@Json(name = "numbers") List<Integer> numbers,
      @Json(name = "wonDraws") List<? extends WonDraw> wonDraws) {
    Intrinsics.checkNotNullParameter(numbers, "numbers");
    return new JokerDrawNumbers(numbers, wonDraws);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof JokerDrawNumbers)) return false;
    JokerDrawNumbers numbers = (JokerDrawNumbers) o;
    if (!Intrinsics.areEqual(this.numbers, numbers.numbers)) return false;
    if (!Intrinsics.areEqual(wonDraws, numbers.wonDraws)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = numbers.hashCode();
    // A null wonDraws hashes as 0, consistent with equals treating two null lists as equal.
    result = 31 * result + (wonDraws == null ? 0 : wonDraws.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "JokerDrawNumbers(numbers=" + numbers + ", wonDraws=" + wonDraws + ')';
  }
}
