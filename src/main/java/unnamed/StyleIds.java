/*
 * Plain int constants for mode, alignment and flag values, plus three arrays of attribute resource
 * ids: four in MODE_ATTRS, four in ALIGN_ATTRS and one in FLAG_ATTRS.
 */
package unnamed;

public final class StyleIds {
  public static final int MODE_NONE = 0;

  public static final int MODE_FIRST = 1;

  public static final int MODE_SECOND = 2;

  public static final int MODE_THIRD = 3;

  public static final int ALIGN_NONE = 0;

  public static final int ALIGN_START = 1;

  public static final int ALIGN_CENTER = 2;

  public static final int ALIGN_END = 3;

  public static final int FLAG_NONE = 0;

  public static final int[] MODE_ATTRS = { 0x7f040425, 0x7f040426, 0x7f040428, 0x7f04042b };

  public static final int[] ALIGN_ATTRS = { 0x7f040427, 0x7f040429, 0x7f04042c, 0x7f04042d };

  public static final int[] FLAG_ATTRS = { 0x7f04042a };
}
