/*
 * Parcel-backed reader and writer for keyed fields. writeKey starts a field with a header of
 * length and key; the length is a placeholder that closeField later overwrites with the field's
 * real size, counting the header. seekToKey walks these headers from readPosition up to
 * endPosition and, on a match, leaves the parcel at the field's data. startNested makes a writer
 * over the same parcel that starts at the current position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class PositionedParcelWriter extends BaseParcelWriter {

  public final Parcel parcel;

  /**
   * Maps each written key to the parcel position of its length placeholder.
   */
  public final SparseIntArray offsets = new SparseIntArray();

  public final int startPosition;

  public final int endPosition;

  /**
   * Holds the key last passed to writeKey, looked up in offsets when the field is closed; -1 means
   * no field has been started.
   */
  public int lastWrittenOffset = -1;

  public int currentKey = -1;

  /**
   * Position of the next field header to read; adding a field's stored length moves it to the
   * following header.
   */
  public int readPosition;

  public final String prefix;

  public PositionedParcelWriter(Parcel parcel) {
    // Reads the whole parcel from its current position to its data size, with empty method and
    // class caches.
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
  }

  public PositionedParcelWriter(Parcel parcel, int startPosition, int endPosition, String prefix,
      ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods,
      ArrayMap<String, Class> classes) {
    super(writeMethods, readMethods, classes);
    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.readPosition = startPosition;
    this.prefix = prefix;
  }

  @Override public void writeBoolean(boolean value) {
    // Any non-zero int reads back as true in readBoolean.
    parcel.writeInt(value ? 1 : 0);
  }

  @Override public void writeByteArray(byte[] value) {
    if (value != null) {
      // The length is written ahead of the array itself; null is written as -1, which
      // readByteArray turns back into null.
      parcel.writeInt(value.length);
      parcel.writeByteArray(value);
    } else {
      parcel.writeInt(-1);
    }
  }

  @Override public void writeCharSequence(CharSequence value) {
    TextUtils.writeToParcel(value, parcel, 0);
  }

  @Override public void writeInt(int value) {
    parcel.writeInt(value);
  }

  @Override public void writeParcelable(Parcelable value) {
    parcel.writeParcelable(value, 0);
  }

  @Override public void writeString(String value) {
    parcel.writeString(value);
  }

  @Override
  public BaseParcelWriter startNested() {
    // Before any seek, the nested object may reach this writer's end; after a seek it is limited
    // to the end of the field just found.
    return new PositionedParcelWriter(parcel, parcel.dataPosition(), readPosition == startPosition
        ? endPosition : readPosition, prefix+ "  ", writeMethods, readMethods, classes);
  }

  // Writes the length of the last started field back into its header.
  @Override public void closeField() {
    if (lastWrittenOffset >= 0) {
      int position = offsets.get(lastWrittenOffset);
      int current = parcel.dataPosition();
      parcel.setDataPosition(position);
      parcel.writeInt(current - position);
      parcel.setDataPosition(current);
    }
  }

  @Override public boolean readBoolean() {
    // Reads the int form written by writeBoolean.
    return parcel.readInt() != 0;
  }

  @Override public byte[] readByteArray() {
    final int len = parcel.readInt();
    if (len < 0) {
      return null;
    } else {
      final byte[] bytes = new byte[len];
      parcel.readByteArray(bytes);
      return bytes;
    }
  }

  @Override public CharSequence readCharSequence() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  @Override public int readInt() {
    return parcel.readInt();
  }

  @Override public <T extends Parcelable> T readParcelable() {
    // Uses the class loader of this writer's class to rebuild the object.
    return parcel.readParcelable(getClass().getClassLoader());
  }

  // Walks the field headers forward; stops once a key sorts (as text) after the requested one.
  @Override public boolean seekToKey(int key) {
    while (readPosition < endPosition && currentKey != key) {
      // currentKey 3 against key 20 stops here because "3" sorts after "20", while currentKey 10
      // against key 9 keeps scanning because "10" sorts before "9".
      if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
        return false;
      }
      parcel.setDataPosition(readPosition);
      int length = parcel.readInt();
      currentKey = parcel.readInt();
      // The stored length covers its own header, so this lands on the next header.
      readPosition += length;
    }
    // On a match the parcel sits just past the key int, at the field's data.
    return currentKey == key;
  }

  @Override public void writeKey(int key) {
    // Closing first patches the previous field's length before a new header is started.
    closeField();
    lastWrittenOffset = key;
    offsets.put(key, parcel.dataPosition());
    // Placeholder length, overwritten by closeField once the field's data is written.
    writeInt(0);
    writeInt(key);
  }

  @Override public String readString() {
    return parcel.readString();
  }
}
