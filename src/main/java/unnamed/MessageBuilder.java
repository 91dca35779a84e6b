/*
 * Fluent builder around a Message kept by the Request base class. Getters read the current
 * message, and most mutators change it through a static Message helper that takes the message as
 * its first argument, then return this so calls chain. Before writing, every mutator checks the
 * inherited messageIsShared flag and, if it is set, calls makeOwnCopy and clears the flag. So
 * makeOwnCopy runs at most once until something sets the flag again.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends Request<Message, MessageBuilder>
    
    implements Cancelable {
  
  /**
   * Both constructors start from Message.defaultInstance(); whether the first write copies it
   * depends on how the base class sets messageIsShared.
   */
  public MessageBuilder() {
    super(Message.defaultInstance());
  }

  public MessageBuilder(BuilderTag tag) {
    super(Message.defaultInstance());
  }
  
  /**
   * Getters read message at call time, so after a copy they report the copy's values, including
   * every write made so far.
   */
  public final int getCount() {
    return message.getCount();
  }

  /**
   * Position and count come straight from the message; this builder has no setter for position.
   */
  public final int getPosition() {
    return message.getPosition();
  }
  
  public final String getTitle() {
    return message.getTitle();
  }
  
  public final long getEndTime() {
    return message.getEndTime();
  }
  
  public final long getStartTime() {
    return message.getStartTime();
  }
  
  /**
   * Reads one element of the rows list by position; getRowsList returns the whole list.
   */
  public final Row getRows(int index) {
    return message.getRows(index);
  }
  
  public final Prize getPrizes(int index) {
    return message.getPrizes(index);
  }
  
  public final String getLocale() {
    return message.getLocale();
  }
  
  public final String getCurrency() {
    return message.getCurrency();
  }
  
  /**
   * Wrapping in unmodifiableList means add or set on the returned list throws
   * UnsupportedOperationException, so every change has to go through the mutators below and their
   * shared check.
   */
  public final List<Row> getRowsList() {
    return Collections.unmodifiableList(message.getRowsList());
  }
  
  /**
   * Same read-only view as getRowsList, over the prizes list.
   */
  public final List<Prize> getPrizesList() {
    return Collections.unmodifiableList(message.getPrizesList());
  }
  
  /**
   * Takes Code values for the items list, which has no getter here; clearItems empties it.
   */
  public final MessageBuilder addAllItems(final Iterable<? extends Code> values) {
    // The flag is cleared only after makeOwnCopy returns, so if copying throws, the flag stays set
    // and the next mutator tries the copy again.
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.addAllItems(message, values);
    return this;
  }
  
  /**
   * rowBuilder.build() runs after the shared check, so a null builder throws NullPointerException
   * only once a copy may already have been made.
   */
  public final MessageBuilder addRows(RowBuilder rowBuilder) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.addRows(message, rowBuilder.build());
    return this;
  }
  
  /**
   * Appends ready Row values, whereas addRows builds one from a RowBuilder.
   */
  public final MessageBuilder addAllRows(final Iterable<? extends Row> values) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.addAllRows(message, values);
    return this;
  }
  
  /**
   * Appends to the codes list, which clearCodes empties again.
   */
  public final MessageBuilder addAllCodes(final Iterable<? extends Integer> values) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.addAllCodes(message, values);
    return this;
  }
  
  /**
   * addPrizes builds from a PrizeBuilder while addPrize takes a ready Prize; both end in
   * Message.addPrizes, so the stored result is the same kind.
   */
  public final MessageBuilder addPrizes(PrizeBuilder prizeBuilder) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.addPrizes(message, prizeBuilder.build());
    return this;
  }

  public final MessageBuilder addPrize(final Prize prize) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.addPrizes(message, prize);
    return this;
  }
  
  public final MessageBuilder addAllPrizes(final Iterable<? extends Prize> values) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.addAllPrizes(message, values);
    return this;
  }
  
  /**
   * Writes currency, which getCurrency reads back and clearCurrency removes.
   */
  public final MessageBuilder setCurrency(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setCurrency(message, value);
    return this;
  }
  
  public final MessageBuilder setTitle(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setTitle(message, value);
    return this;
  }
  
  public final MessageBuilder setLocale(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setLocale(message, value);
    return this;
  }
  
  /**
   * Builds the row before handing it with index to Message.setRow; addRows is the appending
   * counterpart.
   */
  public final MessageBuilder setRow(final int index, RowBuilder rowBuilder) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setRow(message, index, rowBuilder.build());
    return this;
  }
  
  /**
   * Unlike setRow, setPrize takes an already built Prize.
   */
  public final MessageBuilder setPrize(final int index, final Prize prize) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setPrize(message, index, prize);
    return this;
  }

  /**
   * The header is written but has no getter in this builder.
   */
  public final MessageBuilder setHeader(HeaderBuilder headerBuilder) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setHeader(message, headerBuilder.build());
    return this;
  }
  
  /**
   * Read back through getCount.
   */
  public final MessageBuilder setCount(final int value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setCount(message, value);
    return this;
  }

  /**
   * Like setCount, setPriority and the int setters after it pass the value straight to their
   * Message helper, except setProtocolVersion.
   */
  public final MessageBuilder setPriority(final int value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setPriority(message, value);
    return this;
  }

  public final MessageBuilder setRetryCount(final int value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setRetryCount(message, value);
    return this;
  }

  // The argument is ignored; the protocol version is always 1.
  public final MessageBuilder setProtocolVersion(final int value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setProtocolVersion(message, 1);
    return this;
  }

  /**
   * Status code and sequence number are written only; this builder has no getters for them.
   */
  public final MessageBuilder setStatusCode(final int value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setStatusCode(message, value);
    return this;
  }

  public final MessageBuilder setSequenceNumber(final int value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setSequenceNumber(message, value);
    return this;
  }

  public final MessageBuilder setFlags(final int value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setFlags(message, value);
    return this;
  }
  
  /**
   * Start and end times are stored independently; nothing here checks that the end comes after the
   * start.
   */
  public final MessageBuilder setStartTime(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setStartTime(message, value);
    return this;
  }
  
  public final MessageBuilder setEndTime(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setEndTime(message, value);
    return this;
  }

  /**
   * The long setters from here on pass their value unchanged, except setLibraryVersion.
   */
  public final MessageBuilder setUploadTime(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setUploadTime(message, value);
    return this;
  }

  public final MessageBuilder setLastUploadTime(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setLastUploadTime(message, value);
    return this;
  }

  public final MessageBuilder setPreviousTime(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setPreviousTime(message, value);
    return this;
  }

  public final MessageBuilder setCreationTime(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setCreationTime(message, value);
    return this;
  }

  /**
   * Duration is stored as its own value, not derived from start and end time.
   */
  public final MessageBuilder setDuration(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setDuration(message, value);
    return this;
  }

  public final MessageBuilder setConfigVersion(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setConfigVersion(message, value);
    return this;
  }

  public final MessageBuilder setChecksum(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setChecksum(message, value);
    return this;
  }

  /**
   * setRequestId stores the value as given; no id is generated here.
   */
  public final MessageBuilder setRequestId(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setRequestId(message, value);
    return this;
  }

  /**
   * Byte count is set by the caller; nothing here measures the message.
   */
  public final MessageBuilder setByteCount(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setByteCount(message, value);
    return this;
  }

  // The argument is ignored; the version is always 46000.
  public final MessageBuilder setLibraryVersion(final long value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setLibraryVersion(message, 46000L);
    return this;
  }

  /**
   * The String setters from here forward their value to Message unchanged, apart from setPlatform
   * and setName.
   */
  public final MessageBuilder setAppId(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setAppId(message, value);
    return this;
  }

  public final MessageBuilder setAppVersion(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setAppVersion(message, value);
    return this;
  }

  public final MessageBuilder setDeviceModel(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setDeviceModel(message, value);
    return this;
  }

  public final MessageBuilder setOsVersion(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setOsVersion(message, value);
    return this;
  }

  /**
   * Install source, like the other device fields, is only written here and has no getter.
   */
  public final MessageBuilder setInstallSource(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setInstallSource(message, value);
    return this;
  }

  // The argument is ignored; the platform is always "android".
  public final MessageBuilder setPlatform(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setPlatform(message, "android");
    return this;
  }

  /**
   * The token goes into the message like any other string; this builder neither checks nor
   * transforms it.
   */
  public final MessageBuilder setSessionToken(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setSessionToken(message, value);
    return this;
  }

  public final MessageBuilder setUserId(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setUserId(message, value);
    return this;
  }

  public final MessageBuilder setLabel(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setLabel(message, value);
    return this;
  }

  public final MessageBuilder setCategory(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setCategory(message, value);
    return this;
  }

  /**
   * Tag, label, category and source are separate fields, each set by its own call.
   */
  public final MessageBuilder setTag(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setTag(message, value);
    return this;
  }

  public final MessageBuilder setSource(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setSource(message, value);
    return this;
  }

  // Always ends in a NullPointerException.
  public final MessageBuilder setName(final String value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message msg = message;
    int fieldNumber = Message.FIELD_NUMBER;
    throw null;
  }

  /**
   * Boolean flags, written through their Message helpers, with no getter here.
   */
  public final MessageBuilder setEnabled(final boolean value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setEnabled(message, value);
    return this;
  }

  public final MessageBuilder setOptedOut(final boolean value) {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.setOptedOut(message, value);
    return this;
  }
  
  /**
   * Clearing goes through the same shared check, so a shared message reaches makeOwnCopy before
   * Message.clearItems runs.
   */
  public final MessageBuilder clearItems() {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.clearItems(message);
    return this;
  }
  
  /**
   * clearRows, clearCodes and clearPrizes follow the same order as clearItems.
   */
  public final MessageBuilder clearRows() {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.clearRows(message);
    return this;
  }
  
  public final MessageBuilder clearCodes() {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.clearCodes(message);
    return this;
  }
  
  public final MessageBuilder clearPrizes() {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.clearPrizes(message);
    return this;
  }
  
  /**
   * Only currency, title, locale and app id have clear methods among the String fields; the others
   * can only be overwritten with a set call.
   */
  public final MessageBuilder clearCurrency() {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.clearCurrency(message);
    return this;
  }
  
  public final MessageBuilder clearTitle() {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.clearTitle(message);
    return this;
  }
  
  public final MessageBuilder clearLocale() {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.clearLocale(message);
    return this;
  }

  /**
   * clearAppId undoes setAppId; it passes the same shared check first.
   */
  public final MessageBuilder clearAppId() {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.clearAppId(message);
    return this;
  }

  /**
   * Start and end time are the only long fields with clear methods; the rest can only be set.
   */
  public final MessageBuilder clearStartTime() {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.clearStartTime(message);
    return this;
  }

  /**
   * Clears end time independently of start time, so a message can keep a start without an end.
   */
  public final MessageBuilder clearEndTime() {
    if (messageIsShared) {
      makeOwnCopy();
      messageIsShared = false;
    }
    Message.clearEndTime(message);
    return this;
  }
}
