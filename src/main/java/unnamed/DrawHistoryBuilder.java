/*
 * A mutable builder for a DrawHistory message, built on a lite-message base whose instance field
 * holds the message being edited. Getters read straight from that instance, and each setter or
 * list operation calls a static DrawHistory mutator on it. Before mutating, the builder checks
 * isBuilt and copies the instance with copyOnWrite, so a message already returned by build is not
 * changed by later edits. Nested DrawEntry builders are built immediately when their entries are
 * stored.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DrawHistoryBuilder extends LiteMessageBuilder<DrawHistory, DrawHistoryBuilder> implements LiteMessageOrBuilder {
  public final List<DrawEntry> getItemsList() {
    // Callers get a read-only view of the current instance's list.
    return Collections.unmodifiableList(
        ((DrawHistory) instance).getItemsList());
  }

  public final DrawEntry getItem(int index) {
    return ((DrawHistory) instance).getItem(index);
  }

  public final DrawHistoryBuilder setItemAt(
      int index, DrawEntry item) {
    // This copy-then-clear guard comes before every mutation. Without it, an edit made after build
    // would change the message that was already handed out.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    DrawHistory.setItem((DrawHistory) instance, index, item);
    return this;
  }

  public final DrawHistoryBuilder setItemAt(
      int index, DrawEntryBuilder builderForValue) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    // The entry builder is built at this point, so later changes to builderForValue are not
    // reflected here.
    DrawHistory.setItem((DrawHistory) instance, index, (DrawEntry) builderForValue.build());
    return this;
  }

  public final DrawHistoryBuilder addItem(DrawEntry value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    DrawHistory.addItem((DrawHistory) instance, value);
    return this;
  }

  public final DrawHistoryBuilder addAllItems(
      Iterable<? extends DrawEntry> values) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    DrawHistory.addAllItems((DrawHistory) instance, values);
    return this;
  }

  public final DrawHistoryBuilder clearItems() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    DrawHistory.clearItems((DrawHistory) instance);
    return this;
  }

  public final int getCount() {
    return ((DrawHistory) instance).getCount();
  }

  public final DrawHistoryBuilder setCount(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    DrawHistory.setCount((DrawHistory) instance, value);
    return this;
  }

  public final long getStartTime() {
    return ((DrawHistory) instance).getStartTime();
  }

  public final DrawHistoryBuilder setOffset(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    DrawHistory.setOffset((DrawHistory) instance, value);
    return this;
  }

  public final long getEndTime() {
    return ((DrawHistory) instance).getEndTime();
  }

  public final DrawHistoryBuilder setMillis(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    DrawHistory.setMillis((DrawHistory) instance, value);
    return this;
  }

  public final String getLabel() {
    // The label getter reads the message's name field, which is the same field setName writes.
    return ((DrawHistory) instance).getName();
  }

  public final DrawHistoryBuilder setName(
      String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    DrawHistory.setName((DrawHistory) instance, value);
    return this;
  }

  public final boolean hasFlag() {
    return ((DrawHistory) instance).hasFlag();
  }

  public DrawHistoryBuilder() {
    super(DrawHistory.getDefaultInstance());
  }

  public final DrawHistoryBuilder addItemBuilder(
      DrawEntryBuilder builderForValue) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    DrawHistory.addItem((DrawHistory) instance, (DrawEntry) builderForValue.build());
    return this;
  }

  /**
   * The element argument is not used. This starts from the default instance, just like the
   * no-argument constructor.
   */
  public DrawHistoryBuilder(ProtoAccessor element) {
    super(DrawHistory.getDefaultInstance());
  }

}
