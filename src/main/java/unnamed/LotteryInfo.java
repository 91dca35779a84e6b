/*
 * Immutable value type built with AutoValue that bundles a player summary, a status and a draw,
 * each itself an AutoValue class made only through its static create method. The generated classes
 * compare and hash by every property. Their constructors throw NullPointerException for a null
 * object property such as title or price, since none is marked nullable.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
abstract public class LotteryInfo {

  public static LotteryInfo create(Player summary, Status status, Draw draw) {
    return new AutoValue_LotteryInfo(summary, status, draw);
  }

  @AutoValue abstract public static class Draw {

    /**
     * Arguments go to the generated constructor by position, so swapping same-typed ones such as
     * startTime and total compiles but stores each under the other getter.
     */
    public static Draw create(int index, String title, int size, long startTime, long total, boolean open,
        int round, String subtitle, String drawDate) {
      return new AutoValue_LotteryInfo_Draw(index, title, size, startTime, total, open, round, subtitle, drawDate);
    }

    abstract public int getIndex();

    abstract public String getTitle();

    abstract public int getSize();

    abstract public long getStartTime();

    abstract public long getTotal();

    abstract public boolean isOpen();

    abstract public int getRound();

    abstract public String getSubtitle();

    abstract public String getDrawDate();
  }

  @AutoValue abstract public static class Player {

    public static Player create(String id, String owner, String currency, String reference, int quantity,
        Money price) {
      return new AutoValue_LotteryInfo_Player(id, owner, currency, reference, quantity, price);
    }

    abstract public String getId();

    abstract public String getOwner();

    abstract public String getCurrency();

    abstract public String getReference();

    abstract public int getQuantity();

    abstract public Money getPrice();
  }

  @AutoValue abstract public static class Status {

    public static Status create(String name, String code, boolean valid) {
      return new AutoValue_LotteryInfo_Status(name, code, valid);
    }

    abstract public String getName();

    abstract public String getCode();

    abstract public boolean isValid();
  }

  abstract public Player getSummary();

  abstract public Status getStatus();

  abstract public Draw getDraw();
}
