package unnamed;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Keyed field writer/reader over a parcel; subclasses store each field under an int key. The three
 * maps cache the reflective write/read methods and classes and are shared with nested writers.
 */
public abstract class BaseParcelWriter {

  /**
   * The maps are held by reference, so a nested writer given these maps shares every cached
   * lookup.
   */
  public final ArrayMap<String, Method> writeMethods;
  public final ArrayMap<String, Method> readMethods;
  public final ArrayMap<String, Class> classes;

  public BaseParcelWriter(ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods,
      ArrayMap<String, Class> classes) {
    this.writeMethods = writeMethods;
    this.readMethods = readMethods;
    this.classes = classes;
  }

  /**
   * Starts the field under this key; closeField ends it.
   */
  public abstract void writeKey(int key);

  /**
   * True when the field of that key is found. Read a field's value only after this returns true.
   */
  public abstract boolean seekToKey(int key);

  public abstract void closeField();

  /**
   * A writer for a nested object. It is meant to share the three maps.
   */
  public abstract BaseParcelWriter startNested();

  public abstract void writeBoolean(boolean value);

  public abstract void writeByteArray(byte[] value);

  public abstract void writeCharSequence(CharSequence value);

  public abstract void writeInt(int value);

  public abstract void writeParcelable(Parcelable value);

  public abstract void writeString(String value);

  public abstract boolean readBoolean();

  public abstract byte[] readByteArray();

  public abstract CharSequence readCharSequence();

  public abstract int readInt();

  public abstract <T extends Parcelable> T readParcelable();

  public abstract String readString();
}
